// Replaces the account and sign-in servers (api.jobsite.example account/*, service/checkphone*, fcm/*, and
// auth-api.jobsite.example Refresh/AutoLogin/Logout) and the GraphQL account mutations (OTP login, registration,
// password and e-mail change, profile deletion). Users live in the "users" table; a password login or a one-time
// key opens a session named by the .RAB2AUTH cookie; Refresh answers an unsigned JWT with the claims the app reads
// (datamodel/JWTUser). SMS and e-mail codes are kept by Store.send (tests read them with Store.sent).
// Google and Facebook sign-in are not rebuilt: their token logins answer 404 (no such user).
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import graphql.schema.DataFetchingEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.b;
import static backend.Store.l;
import static backend.Store.of;
import static backend.Store.s;

/**
 * Keeps all sign-in state in static in-memory maps (sessions, one-time login keys, e-mail action
 * keys, per-phone and per-user send counters, and push settings), which the REST routes and
 * GraphQL fetchers registered by install share, so install must run before any request reaches
 * them. The user method finds the caller from the .RAB2AUTH session cookie first; failing that, it
 * decodes the payload claims of a Bearer token and checks their exp against the clock. Codes are
 * accepted only when they equal the last value Store.sent reports for that phone or address. Each
 * SMS and each e-mail password-change code raises a counter in SMS_COUNT, and any request past the
 * fifth for the same phone or user is refused.
 */
final class Auth {
    static final String API = "api.jobsite.example", AUTH = "auth-api.jobsite.example";
    private static final Pattern COOKIE = Pattern.compile("\\.RAB2AUTH=([^;\\s]*)");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** session id -> user id; one-time login key -> user id; e-mail key -> what it confirms. */
    private static final Map<String, Object> SESSIONS = new ConcurrentHashMap<>(), ONE_TIME = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> SMS_COUNT = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> PUSH = new ConcurrentHashMap<>();
    private static final int SMS_LIMIT = 5;

    private Auth() { }

    static Map<String, Object> user(Req q) {
        String cookie = q.header("Cookie");
        Matcher m = cookie == null ? null : COOKIE.matcher(cookie);
        if (m != null && m.find() && SESSIONS.containsKey(m.group(1))) return Store.byId("users", SESSIONS.get(m.group(1)));
        String bearer = q.header("Authorization");
        if (bearer == null || !bearer.startsWith("Bearer ")) return null;
        Map<String, Object> claims = claims(bearer.substring(7));
        if (claims == null || l(claims, "exp") * 1000 < System.currentTimeMillis()) return null;
        return Store.byId("users", s(claims, "EmailId"));
    }

    /** The unsigned JWT of a user: the claims JWTUser reads, valid for a day. */
    static String jwt(Map<String, Object> u) {
        Map<String, Object> claims = of("IsEmployer", b(u, "employer") ? 1 : 0, "exp", System.currentTimeMillis() / 1000 + 86_400,
                "idStr", s(u, "id"), "EmailId", s(u, "id"), "email", str(u, "email"), "UserName", str(u, "firstName"),
                "CompanyName", str(u, "lastName"), "Phone", str(u, "phone"));
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(Backend.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> claims(String token) {
        String[] parts = token.split("\\.");
        try {
            return parts.length < 2 ? null : Store.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** A one-time login key for a user; it is also a JWT, as the app stores it as its token. */
    static String oneTimeToken(Map<String, Object> u) {
        String t = jwt(u).concat(UUID.randomUUID().toString().substring(0, 8));
        ONE_TIME.put(t, u.get("id"));
        return t;
    }

    private static String str(Map<String, Object> m, String k) { return s(m, k) == null ? "" : s(m, k); }

    static String phone(String raw) { return raw == null ? "" : raw.replaceAll("\\D", ""); }

    private static String code() { return String.format("%04d", RANDOM.nextInt(10_000)); }

    private static Map<String, Object> findUser(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isEmpty()) return null;
        String p = phone(emailOrPhone);
        for (Map<String, Object> u : Store.table("users")) {
            if (emailOrPhone.equalsIgnoreCase(str(u, "email"))) return u;
            if (!emailOrPhone.contains("@") && p.length() >= 9 && str(u, "phone").endsWith(p)) return u;
        }
        return null;
    }

    /** Opens a session for a user: the .RAB2AUTH cookie the app keeps and sends back. */
    private static void signIn(Req q, Map<String, Object> u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(sid, u.get("id"));
        q.header("Set-Cookie", ".RAB2AUTH=" + sid + "; path=/; secure; HttpOnly");
    }

    private static void signOut(Req q) {
        String cookie = q.header("Cookie");
        Matcher m = cookie == null ? null : COOKIE.matcher(cookie);
        if (m != null && m.find()) SESSIONS.remove(m.group(1));
        q.header("Set-Cookie", ".RAB2AUTH=; expires=Thu, 01 Jan 1970 00:00:00 GMT; path=/; secure; HttpOnly");
    }

    /** An e-mail key for an action ("recovery", "email", "delete") on a user. */
    private static String key(String action, Map<String, Object> u, String to, Object value) {
        String k = UUID.randomUUID().toString().replace("-", "");
        KEYS.put(k, of("action", action, "userId", u.get("id"), "value", value));
        Store.send(to, k);
        return k;
    }

    private static Map<String, Object> useKey(String k, String action, boolean consume) {
        Map<String, Object> e = k == null ? null : KEYS.get(k);
        if (e == null || !action.equals(e.get("action"))) return null;
        if (consume) KEYS.remove(k);
        return e;
    }

    /** Sends an SMS code unless the phone hit the limit; false when it did. */
    private static boolean sms(String phone) {
        if (SMS_COUNT.merge(phone, 1, Integer::sum) > SMS_LIMIT) return false;
        Store.send(phone, code());
        return true;
    }

    private static boolean codeOk(String phone, String code) {
        return code != null && code.equals(Store.sent(phone(phone)));
    }

    private static Object ok() { return null; }

    private static Map<String, Object> newUser(String email, String password, String first, String last, String phone) {
        return Store.insert("users", of("email", email == null ? "" : email, "password", password == null ? "" : password,
                "phone", phone == null ? "" : phone, "phoneConfirmed", phone != null && !phone.isEmpty(), "firstName", first == null ? "" : first,
                "lastName", last == null ? "" : last, "employer", false, "photo", ""));
    }

    static void install() {
        Backend.route(API, "POST", "account/login", q -> {
            Map<String, Object> body = q.map();
            Map<String, Object> u = findUser(s(body, "username") != null ? s(body, "username") : s(body, "phone"));
            if (u == null || !str(u, "password").equals(s(body, "password")))
                throw new Fail(400, of("message", "The user name or password is incorrect."));
            signIn(q, u);
            return ok();
        });
        Backend.route(AUTH, "GET", "Refresh", q -> Auth.jwt(q.needUser()));
        Backend.route(AUTH, "POST", "AutoLogin", q -> autoLogin(q, s(q.map(), "key")));
        Backend.route(API, "POST", "account/autologin", q -> autoLogin(q, q.q("key")));
        Backend.route(AUTH, "GET", "Logout", q -> { signOut(q); return ok(); });
        Backend.route(API, "POST", "account/logout", q -> { signOut(q); return ok(); });
        Backend.route(API, "POST", "login/google/token", q -> { throw new Fail(404, of("message", "User not found")); });
        Backend.route(API, "GET", "login/facebook/token", q -> { throw new Fail(404, of("message", "User not found")); });
        Backend.route(API, "GET", "account", q -> {
            Map<String, Object> u = q.needUser();
            return of("uid", u.get("id"), "firstName", str(u, "firstName"), "lastName", str(u, "lastName"),
                    "username", str(u, "email"), "jobsearcher", !b(u, "employer"));
        });
        Backend.route(API, "POST", "account/jobsearch/register", q -> {
            Map<String, Object> body = q.map();
            String email = str(body, "email").trim();
            Map<String, Object> errors = of();
            if (str(body, "firstName").isBlank()) errors.put("model.FirstName", List.of("Вкажіть ім'я"));
            if (str(body, "lastName").isBlank()) errors.put("model.LastName", List.of("Вкажіть прізвище"));
            if (!EMAIL.matcher(email).matches()) errors.put("model.Email", List.of("Невірний формат e-mail"));
            else if (findUser(email) != null) errors.put("model.Email", List.of("Користувач з таким e-mail вже існує"));
            if (str(body, "password").length() < 6 && errors.isEmpty())
                throw new Fail(400, of("message", "Пароль має містити щонайменше 6 символів"));
            if (!errors.isEmpty()) throw new Fail(400, of("message", "The request is invalid.", "modelState", errors));
            Map<String, Object> u = newUser(email, s(body, "password"), s(body, "firstName"), s(body, "lastName"), null);
            // the confirmation link's key confirms the address and signs its user in once (jobsearchregistrationconfirm?key=)
            ONE_TIME.put(key("email", u, email, email), u.get("id"));
            signIn(q, u);
            return s(u, "id");
        });
        Backend.route(API, "POST", "account/login-by-phone", q -> {
            String phone = phone(q.q("phone"));
            if (!codeOk(phone, q.q("code"))) throw new Fail(400, of("message", "Invalid code"));
            Map<String, Object> u = findUser(phone);
            if (u == null) u = newUser(null, null, q.q("firstName"), q.q("lastName"), phone);
            u.put("phoneConfirmed", true);
            signIn(q, u);
            return ok();
        });
        Backend.route(API, "POST", "service/checkphone", q -> {
            String phone = phone(q.q("phone"));
            Map<String, Object> u = q.user();
            int error = !phone.matches("380\\d{9}") ? 21
                    : u != null && phone.equals(str(u, "phone")) && b(u, "phoneConfirmed") ? 101
                    : sms(phone) ? 0 : 102;
            return of("result", of("error", error));
        });
        Backend.route(API, "POST", "service/checkphonecode", q -> {
            String phone = phone(q.q("phone"));
            if (!codeOk(phone, q.q("code"))) throw new Fail(400, of("message", "Invalid code"));
            Map<String, Object> u = q.user();
            if (u != null) { u.put("phone", phone); u.put("phoneConfirmed", true); }
            return ok();
        });
        Backend.route(API, "POST", "account/jobsearch/password/recovery-email/{}", q -> {
            Map<String, Object> u = findUser(q.vars.get(0));
            if (u == null || !q.vars.get(0).contains("@")) throw new Fail(404, of("message", "User not found"));
            key("recovery", u, str(u, "email"), null);
            return ok();
        });
        Backend.route(API, "GET", "account/jobsearch/password/recovery-email/{}", q -> {
            Map<String, Object> e = useKey(q.vars.get(0), "recovery", false);
            if (e == null) throw new Fail(404, of("message", "Key expired"));
            return str(Store.byId("users", e.get("userId")), "email");
        });
        Backend.route(API, "PUT", "account/jobsearch/password", q -> {
            Map<String, Object> body = q.map();
            Map<String, Object> e = useKey(s(body, "key"), "recovery", true);
            if (e == null || str(body, "newPassword").length() < 6) throw new Fail(400, of("message", "Invalid key or password"));
            Store.byId("users", e.get("userId")).put("password", s(body, "newPassword"));
            return ok();
        });
        Backend.route(API, "POST", "account/password/recovery-phone", q -> {
            String phone = phone(q.q("phone"));
            if (findUser(phone) == null) throw new Fail(404, of("message", "User not found"));
            if (!sms(phone)) throw new Fail(400, of("message", "SMS limit reached"));
            return ok();
        });
        Backend.route(API, "GET", "account/password/recovery-phone/code-validation", q -> {
            if (!codeOk(q.q("phone"), q.q("code"))) throw new Fail(400, of("message", "Invalid code"));
            return ok();
        });
        Backend.route(API, "PUT", "account/password/reason/forgotten-phone", q -> {
            Map<String, Object> body = q.map();
            Map<String, Object> u = findUser(phone(s(body, "phone")));
            if (u == null || !codeOk(s(body, "phone"), s(body, "code")) || str(body, "newPassword").length() < 6)
                throw new Fail(400, of("message", "Invalid code or password"));
            u.put("password", s(body, "newPassword"));
            return ok();
        });
        Backend.route(API, "PUT", "account/password/reason/changed", q -> {
            Map<String, Object> u = q.needUser(), body = q.map();
            if (!str(u, "password").equals(s(body, "oldPassword")) || str(body, "newPassword").length() < 6)
                throw new Fail(400, of("message", "Invalid password"));
            u.put("password", s(body, "newPassword"));
            return ok();
        });
        Backend.route(API, "PUT", "account/userinfo", q -> {
            Map<String, Object> u = q.needUser(), body = q.map();
            if (str(body, "name").isBlank()) throw new Fail(400, of("message", "Name is required"));
            u.put("firstName", s(body, "name"));
            u.put("lastName", str(body, "surname"));
            return ok();
        });
        Backend.route(API, "POST", "account/jobsearch/email", q -> {
            Map<String, Object> u = q.needUser(), body = q.map();
            String email = str(body, "newEmail").trim();
            if (!str(u, "password").equals(s(body, "password"))) throw new Fail(400, of("message", "Wrong password"));
            if (!EMAIL.matcher(email).matches() || findUser(email) != null) throw new Fail(400, of("message", "E-mail is taken or invalid"));
            key("email", u, email, email);
            return ok();
        });
        Backend.Handler confirmEmail = q -> {
            Map<String, Object> e = useKey(q.q("key"), "email", true);
            if (e == null) throw new Fail(400, of("message", "Key expired"));
            Store.byId("users", e.get("userId")).put("email", e.get("value"));
            return ok();
        };
        Backend.route(API, "GET", "account/jobsearch/email-confirmation", confirmEmail);
        Backend.route(API, "GET", "account/jobsearch/email", confirmEmail);
        Backend.route(API, "GET", "account/photo", q -> str(q.needUser(), "photo"));
        Backend.route(API, "POST", "account/jobsearch/markactive/{}", q -> ok());
        Backend.route(API, "POST", "fcm/tokenpush", q -> {
            Map<String, Object> body = q.map();
            PUSH.computeIfAbsent(str(body, "token"), t -> new ConcurrentHashMap<>()).put("email", str(body, "email"));
            return ok();
        });
        Backend.route(API, "PUT", "fcm/push-type/{}/status/{}", q -> {
            PUSH.computeIfAbsent(String.valueOf(q.q("token")), t -> new ConcurrentHashMap<>())
                    .put("type:" + q.var(0, "type"), Boolean.parseBoolean(q.vars.get(1)));
            return ok();
        });
        Backend.route(API, "GET", "fcm/push-type/{}/status", q -> {
            Map<String, Object> p = PUSH.get(String.valueOf(q.q("token")));
            Object v = p == null ? null : p.get("type:" + q.var(0, "type"));
            return v == null || (Boolean) v;
        });
        graph();
    }

    private static Object autoLogin(Req q, String key) {
        Object id = key == null ? null : ONE_TIME.remove(key);
        Map<String, Object> u = Store.byId("users", id);
        if (u == null) throw new Fail(400, of("message", "Invalid key"));
        signIn(q, u);
        return ok();
    }

    // ---- GraphQL: users { login, registration, seeker { changePassword, changeEmail }, deleteProfile, ... } ----

    private static String arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        if (v instanceof Map) v = ((Map<?, ?>) v).get(name);
        return v == null ? null : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(DataFetchingEnvironment env) {
        Object v = env.getArgument("input");
        return v instanceof Map ? (Map<String, Object>) v : of();
    }

    private static void graph() {
        Graph.ns("Mutation.users", "UsersMutations.login", "UsersLoginMutations.otpLogin", "UsersMutations.registration",
                "UsersRegistrationMutations.seeker", "UsersMutations.seeker", "SeekerAccountMutations.changePassword",
                "ChangeSeekerPasswordMutations.byEmail", "ChangeSeekerPasswordMutations.byPhone", "SeekerAccountMutations.changeEmail");
        Graph.fetch("OtpLoginMutations.sendConfirmation", env ->
                of("status", sms(phone(arg(env, "phone"))) ? "SELECTED_FOR_DELIVERY" : "REJECTED_ATTEMPTS_LIMIT"));
        Graph.fetch("OtpLoginMutations.confirmCode", env -> {
            String phone = phone(arg(env, "phone"));
            if (!codeOk(phone, arg(env, "code"))) return of("userAccounts", List.of(), "phoneConfirmationResult", of("status", "CODE_INVALID"));
            Store.set("confirmedPhones", 0).add(phone);
            List<Object> accounts = new ArrayList<>();
            for (Map<String, Object> u : Store.table("users"))
                if (!phone.isEmpty() && phone.equals(str(u, "phone"))) {
                    u.put("phoneConfirmed", true);
                    accounts.add(of("oneTimeLoginToken", oneTimeToken(u), "userInfo", of("id", s(u, "id"), "email", str(u, "email"),
                            "fullName", (str(u, "firstName") + " " + str(u, "lastName")).trim(), "role", of("type", b(u, "employer") ? "EMPLOYER" : "SEEKER"))));
                }
            return of("userAccounts", accounts, "phoneConfirmationResult", of("status", "SUCCESS"));
        });
        Graph.fetch("SeekerRegistrationMutations.createProfile", env -> {
            Map<String, Object> in = input(env);
            String email = str(in, "loginEmail").trim(), phone = phone(s(in, "loginPhone")), name = str(in, "fullname").trim();
            List<Object> errors = new ArrayList<>();
            if (name.isEmpty()) errors.add(of("description", "Вкажіть ім'я", "status", "INVALID_INPUT_FULLNAME"));
            if (email.isEmpty() && phone.isEmpty() || !email.isEmpty() && !EMAIL.matcher(email).matches())
                errors.add(of("description", "Невірний e-mail", "status", "INVALID_INPUT_EMAIL"));
            if (!phone.isEmpty() && !Store.set("confirmedPhones", 0).contains(phone))
                errors.add(of("description", "Телефон не підтверджено", "status", "INVALID_INPUT_PHONE"));
            if (!email.isEmpty() && str(in, "password").length() < 6)
                errors.add(of("description", "Пароль закороткий", "status", "INVALID_INPUT_PASSWORD"));
            Map<String, Object> old = findUser(email.isEmpty() ? phone : email);
            if (old != null) errors.add(of("description", "Користувач вже існує", "status", b(old, "employer") ? "ALREADY_EXISTS_EMPLOYER" : "ALREADY_EXISTS_SEEKER"));
            if (!errors.isEmpty()) return of("isSuccess", false, "token", null, "errors", errors);
            String[] names = name.split("\\s+", 2);
            Map<String, Object> u = newUser(email, s(in, "password"), names[0], names.length > 1 ? names[1] : "", phone);
            return of("isSuccess", true, "token", jwt(u), "errors", List.of());
        });
        Graph.fetch("ChangePasswordByEmailMutations.sendConfirmation", env -> {
            Map<String, Object> u = Graph.needUser(env);
            if (str(u, "email").isEmpty()) return of("status", "REJECTED_WRONG_EMAIL", "remainingAttempts", 0);
            int used = SMS_COUNT.merge("mail:" + s(u, "id"), 1, Integer::sum);
            if (used > SMS_LIMIT) return of("status", "REJECTED_ATTEMPTS_LIMIT", "remainingAttempts", 0);
            Store.send(str(u, "email"), code());
            return of("status", "SELECTED_FOR_DELIVERY", "remainingAttempts", SMS_LIMIT - used);
        });
        Graph.fetch("ChangePasswordByEmailMutations.confirmAndChange", env -> changePassword(env, str(Graph.needUser(env), "email")));
        Graph.fetch("ChangePasswordByPhoneMutations.sendConfirmation", env -> {
            Map<String, Object> u = Graph.needUser(env);
            return of("status", str(u, "phone").isEmpty() ? "FAILED" : sms(str(u, "phone")) ? "SELECTED_FOR_DELIVERY" : "REJECTED_ATTEMPTS_LIMIT");
        });
        Graph.fetch("ChangePasswordByPhoneMutations.confirmCode", env ->
                of("status", codeOk(str(Graph.needUser(env), "phone"), arg(env, "code")) ? "SUCCESS" : "CODE_INVALID"));
        Graph.fetch("ChangePasswordByPhoneMutations.confirmAndChange", env -> changePassword(env, str(Graph.needUser(env), "phone")));
        Graph.fetch("ChangeSeekerEmailMutations.addPasswordAndSendConfirmationEmail", env -> {
            Map<String, Object> u = Graph.needUser(env), in = input(env);
            String email = str(in, "newEmail").trim();
            if (!str(u, "password").isEmpty() && !str(u, "password").equals(s(in, "password"))) return of("status", "WRONG_CREDENTIALS");
            if (!EMAIL.matcher(email).matches()) return of("status", "FAILED");
            if (findUser(email) != null) return of("status", "EMAIL_ALREADY_EXISTS");
            key("email", u, email, of("email", email, "password", s(in, "password")));
            return of("status", "SUCCESS");
        });
        Graph.fetch("ChangeSeekerEmailMutations.confirm", env -> {
            Map<String, Object> e = useKey(arg(env, "key"), "email", true);
            Map<String, Object> u = e == null ? null : Store.byId("users", e.get("userId"));
            if (u == null) return of("isSuccess", false, "token", null);
            Object v = e.get("value");
            if (v instanceof Map) {
                u.put("email", ((Map<?, ?>) v).get("email"));
                if (str(u, "password").isEmpty()) u.put("password", ((Map<?, ?>) v).get("password"));
            } else u.put("email", v);
            return of("isSuccess", true, "token", jwt(u));
        });
        Graph.fetch("UsersMutations.deleteProfile", env -> {
            Map<String, Object> u = Graph.needUser(env);
            if (!str(u, "email").isEmpty()) { key("delete", u, str(u, "email"), null); return of("status", "SENT_EMAIL_FOR_CONFIRM"); }
            if (!str(u, "phone").isEmpty()) { KEYS.put(Store.send(str(u, "phone"), code()), of("action", "delete", "userId", u.get("id"))); return of("status", "SENT_SMS_FOR_CONFIRM"); }
            return of("status", "FAILED");
        });
        Graph.fetch("UsersMutations.confirmProfileDeletion", env -> {
            Map<String, Object> e = useKey(arg(env, "token"), "delete", true);
            if (e == null) return of("status", "CONFIRMATION_FAILED");
            Store.table("users").remove(Store.byId("users", e.get("userId")));
            SESSIONS.values().removeIf(id -> Store.key(id).equals(Store.key(e.get("userId"))));
            return of("status", "DELETED");
        });
    }

    /** confirmAndChange by e-mail or phone: the code last sent to that address sets the new password. */
    private static Map<String, Object> changePassword(DataFetchingEnvironment env, String to) {
        Map<String, Object> in = input(env);
        if (str(in, "code").isEmpty() || !str(in, "code").equals(Store.sent(to))) return of("status", "CODE_INVALID");
        if (str(in, "newPassword").length() < 6) return of("status", "FAILED");
        Graph.needUser(env).put("password", s(in, "newPassword"));
        Store.send(to.toLowerCase(Locale.ROOT), "");
        return of("status", "SUCCESS");
    }
}
