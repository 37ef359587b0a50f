/*
 * Wraps the Unicorn customer-service SDK. It opens the chat screen and writes the UI style into
 * the application's shared ysfOptions. It also registers the current user, with the profile fields
 * serialized to JSON by Gson. The remaining methods forward directly to the SDK: unread-count
 * listener, last message, session list, cache clearing and logout.
 */
package com.miverio.pawpawcar.util;

import android.content.Context;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.YSFUser;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceUtils {

    /**
     * 调用通用能力打开会话窗口
     */
    public static void openCustomerService(Context context) {
        // Opens the chat activity with the given title and a ConsultSource built from the source
        // page, its title and a custom information string.
        Unicorn.openServiceActivity(
                context,
                "小助手",
                new ConsultSource("http://api.shop.example"
                        , "示例商城"
                        , "custom information string")
        );
    }

    public static void initUiCustomization() {

        // Only assigns the field on the shared options object; the SDK sees the style wherever
        // that object is read.
        BaseApplication.ysfOptions.uiCustomization = buildUiCustomization();
    }

    /**
     * The first UICustomization is replaced at once by the second. The input text colour is
     * resolved through the application context's resources rather than a caller's context.
     */
    private static UICustomization buildUiCustomization() {
        UICustomization customization = new UICustomization();
        customization = new UICustomization();
        customization.titleBackgroundResId = R.color.white;
        customization.titleBarStyle = 0;
        customization.hideKeyboardOnEnterConsult = true;
        customization.inputTextColor = BaseApplication.getContext().getResources().getColor(R.color.color_333333);
        customization.rightAvatar = "";
        return customization;
    }

    /**
     * userId identifies the visitor. data is the JSON string from buildUserData.
     */
    public static void setUserInfo(String userId, String realName, String mobilePhone, String avatar) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userId;
        userInfo.data = buildUserData(realName, mobilePhone, avatar);
        Unicorn.setUserInfo(userInfo);
    }

    /**
     * Builds one YSFUser key/value entry each for real_name, mobile_phone and avatar, in that
     * order. Gson serializes the list as a JSON array of three objects.
     */
    private static String buildUserData(String realName, String mobilePhone, String avartar) {
        List<YSFUser> sUserList = new ArrayList<YSFUser>();
        YSFUser user2 = new YSFUser("real_name", realName);
        YSFUser user3 = new YSFUser("mobile_phone", mobilePhone);
        YSFUser user4 = new YSFUser("avatar", avartar);

        sUserList.add(user2);
        sUserList.add(user3);
        sUserList.add(user4);

        com.google.gson.Gson json = new com.google.gson.Gson();
        String data = json.toJson(sUserList);
        return data;
    }

    /**
     * 设置未读消息数量的监听回调。
     */
    public static void addUnreadListener(UnreadCountChangeListener callback) {
        Unicorn.addUnreadCountChangeListener(callback, true);
    }

    /**
     * 获取最后一条客服消息
     */
    public static UnicornMessage getLastMessage() {
        return Unicorn.queryLastMessage();
    }

    /**
     * 获取当前会话列表
     */
    public static List<Session> getSessionList() {
        return POPManager.getSessionList();
    }

    /**
     * 清除会话缓存
     */
    public static void clearCache() {
        Unicorn.clearCache();
    }

    /**
     * 离开SDK服务器
     */
    public static void logout() {
        Unicorn.logout();
    }

}
