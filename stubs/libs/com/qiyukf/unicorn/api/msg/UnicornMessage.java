// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.msg.UnicornMessage): one chat
// message.
package com.qiyukf.unicorn.api.msg;

public class UnicornMessage {
}
