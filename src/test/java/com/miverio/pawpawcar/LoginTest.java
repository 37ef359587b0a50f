/*
 * Exercises the login screen and the forgotten-password reset. logIn starts a fresh login screen,
 * fills both fields and taps the button; the tests then read the toast, whether the screen
 * finished and what it saved through SpUtils. The reset test walks the form's checks in order
 * using the code the server issued, then logs in with the old and the new password to show the
 * change reached the server.
 */
package com.miverio.pawpawcar;

import android.widget.EditText;
import android.widget.TextView;

import com.miverio.pawpawcar.login.ForgetPwdActivity;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in and resetting a forgotten password, against the stand-in server's accounts. */
public class LoginTest extends AppTestBase {

    static final String PHONE = "13800000001";

    /**
     * Each call starts a new LoginActivity, so fields typed in an earlier attempt never carry
     * over.
     */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_acount)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.bt_login));
        return login;
    }

    @Test
    public void loginChecksTheFieldsAndTheServerAnswer() {
        // Empty fields are checked on the device and toast at once, so no wait is needed.
        logIn("", "pawpaw123");
        assertEquals("请输入帐号", lastToast());
        logIn(PHONE, "");
        assertEquals("请输入密码", lastToast());

        LoginActivity wrong = logIn(PHONE, "wrong-password");
        // The failure toast is 登录失败 followed by the server's message.
        waitFor(() -> lastToast().startsWith("登录失败"));
        assertEquals("登录失败密码错误", lastToast());
        assertNull(started(wrong));

        LoginActivity right = logIn(PHONE, "pawpaw123");
        waitFor(() -> right.isFinishing());
        assertEquals("恭喜,登录成功", lastToast());
        assertEquals(MainActivity.class.getName(), started(right).getComponent().getClassName());
        // A successful login stores the login flag, the user token and store-a as the selected
        // store.
        assertTrue((Boolean) SpUtils.get(RuntimeEnvironment.getApplication(), "login", false));
        assertNotNull(SpUtils.get(RuntimeEnvironment.getApplication(), "userToken", null));
        assertEquals("store-a", SpUtils.get(RuntimeEnvironment.getApplication(), "storeToken", ""));
    }

    @Test
    public void resetPasswordWithTheSentCodeThenLogInWithIt() {
        ForgetPwdActivity reset = start(ForgetPwdActivity.class);
        click(reset.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", lastToast());

        ((EditText) reset.findViewById(R.id.et_acount)).setText("1380000");
        click(reset.findViewById(R.id.tv_get_code));
        waitFor(() -> "手机号格式不正确".equals(lastToast()));
        ((EditText) reset.findViewById(R.id.et_acount)).setText(PHONE);
        click(reset.findViewById(R.id.tv_get_code));
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // Reads the code the server issued for this phone, as if taken from the SMS.
        String code = server.issuedCode(PHONE);

        click(reset.findViewById(R.id.bt_confirm));
        assertEquals("请输入验证码", lastToast());
        ((EditText) reset.findViewById(R.id.et_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_pwd1)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_pwd2)).setText("newpass2");
        click(reset.findViewById(R.id.bt_confirm));
        assertEquals("两次密码不相同", lastToast());

        ((EditText) reset.findViewById(R.id.et_pwd2)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(reset.findViewById(R.id.bt_confirm));
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(reset.isFinishing());
        ((EditText) reset.findViewById(R.id.et_code)).setText(code);
        click(reset.findViewById(R.id.bt_confirm));
        waitFor(() -> reset.isFinishing());
        assertEquals("密码修改成功", lastToast());

        // The old password must now fail, which shows the server really changed it.
        LoginActivity old = logIn(PHONE, "pawpaw123");
        waitFor(() -> "登录失败密码错误".equals(lastToast()));
        LoginActivity fresh = logIn(PHONE, "newpass1");
        waitFor(() -> fresh.isFinishing());
        assertEquals(MainActivity.class.getName(), started(fresh).getComponent().getClassName());
    }
}
