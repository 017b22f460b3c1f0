// Stand-in for the app's API server, which can't be had: accounts (stubs/server/data/users.json plus
// those made at first sign-in), sessions by token, and SMS login codes.
package server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.BAD_CODE;
import static server.ApiServer.BAD_PARAM;
import static server.ApiServer.BAD_STATE;
import static server.ApiServer.Fail;
import static server.ApiServer.GSON;
import static server.ApiServer.NEED_LOGIN;
import static server.ApiServer.obj;
import static server.ApiServer.randomHex;

final class Accounts {
    static final class User {
        String id, phone, name, avatar, wxNum, identity, identityIcon, role, roleIcon, lmmCode, wechatOpenId;
        BigDecimal remainMoney, waitToAccount, totalToAccount;
        boolean taobaoAuthorized, pddAuthorized;
    }

    private static final class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();   // token -> user id
    private final Map<String, Code> codes = new HashMap<>();        // phone -> last code sent
    private final long codeMillis;
    private int lastId;

    Accounts(Path dir, int codeMinutes) {
        List<User> list = GSON.fromJson(ApiServer.read(dir, "users.json"), new TypeToken<List<User>>() { }.getType());
        for (User u : list) {
            users.put(u.id, u);
            lastId = Math.max(lastId, Integer.parseInt(u.id.substring(1)));
        }
        codeMillis = codeMinutes * 60_000L;
    }

    /** The signed-in user of token, or null. */
    User user(String token) {
        String id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    User require(String token) {
        User u = user(token);
        if (u == null) {
            throw new Fail(NEED_LOGIN, "请先登录");
        }
        return u;
    }

    Map<String, Object> sendCode(String phone) {
        checkPhone(phone);
        String code = String.format("%06d", ApiServer.RANDOM.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + codeMillis));
        return obj("IsSuccess", true, "isSuccess", true);
    }

    String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Signs in with the code last sent to phone (used once); a new phone gets a new account. */
    Map<String, Object> loginByPhone(String phone, String code) {
        checkPhone(phone);
        Code sent = codes.get(phone);
        if (sent == null) {
            throw new Fail(BAD_CODE, "请先获取验证码");
        }
        if (System.currentTimeMillis() > sent.expiresAt) {
            codes.remove(phone);
            throw new Fail(BAD_CODE, "验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code)) {
            throw new Fail(BAD_CODE, "验证码错误");
        }
        codes.remove(phone);
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (u == null) {
            u = create("用户" + phone.substring(7));
            u.phone = phone;
        }
        return signIn(u);
    }

    /**
     * WeChat sign-in. WeChat can't be reached from here, so the auth code the sign-in sends stands
     * for the WeChat account itself; an unknown one gets a new account.
     */
    Map<String, Object> loginByWechat(String authCode) {
        if (authCode.isEmpty()) {
            throw new Fail(BAD_PARAM, "微信授权失败");
        }
        User u = byOpenId(authCode);
        if (u == null) {
            u = create("微信用户");
            u.wechatOpenId = authCode;
        }
        return signIn(u);
    }

    /** Binds the WeChat account of authCode to the signed-in user. */
    Map<String, Object> bindWechat(User u, String token, String authCode) {
        User other = byOpenId(authCode);
        if (other != null && other != u) {
            throw new Fail(BAD_STATE, "该微信已绑定其他账号");
        }
        u.wechatOpenId = authCode;
        return userInfo(u, token);
    }

    Object logout(String token) {
        sessions.remove(token);
        return null;
    }

    void remove(User u) {
        users.remove(u.id);
        sessions.values().removeIf(u.id::equals);
    }

    Map<String, Object> userInfo(User u, String token) {
        boolean wechat = u.wechatOpenId != null;
        return obj("avatar", u.avatar, "name", u.name, "wxNum", u.wxNum, "phone", u.phone, "isTutor", false,
                "lmmCode", u.lmmCode, "identityIcon", u.identityIcon, "identity", u.identity, "sign", token,
                "isGetWechatNickOrAvtar", wechat, "isBindWechat", wechat);
    }

    private Map<String, Object> signIn(User u) {
        String token = randomHex(16);
        sessions.put(token, u.id);
        return userInfo(u, token);
    }

    private User create(String name) {
        User u = new User();
        u.id = "u" + (++lastId);
        u.name = name;
        u.avatar = "{base}img/avatar-default.png";
        u.identity = u.role = "会员";
        u.identityIcon = "{base}img/identity-member.png";
        u.roleIcon = "{base}img/role-member.png";
        u.wxNum = u.lmmCode = "";
        u.remainMoney = u.waitToAccount = u.totalToAccount = BigDecimal.ZERO;
        users.put(u.id, u);
        return u;
    }

    private User byOpenId(String openId) {
        return users.values().stream().filter(x -> openId.equals(x.wechatOpenId)).findFirst().orElse(null);
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(BAD_PARAM, "请输入正确的手机号");
        }
    }
}
