// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.pop.Session): one chat
// session.
package com.qiyukf.unicorn.api.pop;

public class Session {
}
