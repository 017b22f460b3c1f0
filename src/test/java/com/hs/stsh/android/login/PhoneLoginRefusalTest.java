package com.hs.stsh.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountUtils;
import app.login.databinding.PhoneLoginBinding;
import com.hs.stsh.android.dev.Screens;
import com.normetra.login.phone.LoginPhoneActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/**
 * Phone login rules: no code for a phone that is not 11 digits, none again while the countdown runs, and a wrong code
 * shows the server's message and leaves the user signed out on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginRefusalTest {
    @Test
    public void shortPhoneCountdownAndWrongCode() {
        LoginPhoneActivity page = PhoneLoginTest.openPhoneLogin();
        PhoneLoginBinding form = (PhoneLoginBinding) page.getBinding();
        form.agreeCheckBox.setChecked(true);

        form.phoneInput.setText("1380000000");
        form.codeText.performClick();
        Screens.waitFor(() -> false, 500);
        assertNull(ApiServer.lastCode("1380000000"));
        assertEquals("获取验证码", form.codeText.getText().toString());

        form.phoneInput.setText("13800000002");
        form.codeText.performClick();
        assertTrue(Screens.waitFor(() -> "60s".equals(form.codeText.getText().toString()), 5000));
        String code = ApiServer.lastCode("13800000002");
        Screens.waitFor(() -> false, 400);   // past the tap debounce
        form.codeText.performClick();
        Screens.waitFor(() -> false, 500);
        assertEquals(code, ApiServer.lastCode("13800000002"));

        form.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        form.phoneText.performClick();
        assertTrue(Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(page.isFinishing());
        assertEquals("", AccountUtils.INSTANCE.getToken());
    }
}
