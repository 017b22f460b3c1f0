package app.login.api;

import com.velvoria.android.common.bean.SimpleSuccessBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.UserInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sign-in calls. Each map goes out as form fields, which the sign interceptor signs.
 */
public interface LoginApi {

    /**
     * phone + code signs in with an SMS code; authCode alone binds WeChat to the signed-in user.
     */
    @FormUrlEncoded
    @POST("app/life/v1/user/loginByPhone")
    Call<ResponseBody<UserInfo>> loginByPhone(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("app/life/v1/user/loginByWechat")
    Call<ResponseBody<UserInfo>> loginByWeChat(@FieldMap Map<String, String> body);

    /**
     * phone and bizCode ("appLifeLoginByCaptcha" for login).
     */
    @FormUrlEncoded
    @POST("app/life/v1/user/sendCode")
    Call<ResponseBody<SimpleSuccessBean>> sendCode(@FieldMap Map<String, String> body);
}
