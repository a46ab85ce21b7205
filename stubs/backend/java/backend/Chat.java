// Replaces the chat servers: chat-api.jobsite.example (conversations, messages, read statuses, unread counters and
// the CV chat-wizard bot) and socket-api.jobsite.example v1/connect with the realtime socket it names: a
// Java-WebSocket wss server (the same certificate) speaking the SignalR JSON protocol websockets/ChatWebSocket reads
// (handshake reply "{}", records ending in 0x1E, type 1 invocations whose first argument is a ChatMessage with
// payloadType "Message", a MessageStatus with "MessageUpdate", or none for target "seekerNotification"; type 6
// pings). Conversations and messages live in the store ("conversations", "chatMessages", seeded from
// data/chat.json); the wizard bot walks the steps of "chatWizardSteps" and writes the answers into the new CV (a
// "resumes" row of Resumes) that starting the wizard makes. An uploaded wizard photo joins Resumes' "photos" table.
package backend;

import backend.Backend.Fail;
import backend.Backend.Raw;
import backend.Backend.Req;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static backend.Store.b;
import static backend.Store.key;
import static backend.Store.l;
import static backend.Store.map;
import static backend.Store.of;
import static backend.Store.s;

public final class Chat {
    static final String HOST = "chat-api.jobsite.example", SOCKET_HOST = "socket-api.jobsite.example", RS = "\u001e";
    private static final Map<String, Object> TOKENS = new ConcurrentHashMap<>();
    private static final String[] LEVELS = {"HIGHER", "HIGHER", "UNFINISHED_HIGHER", "SECONDARY_SPECIAL", "SECONDARY", "MBA"};
    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-chat");
        t.setDaemon(true);
        return t;
    });
    private static final ExecutorService TLS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-chat-tls");
        t.setDaemon(true);
        return t;
    });
    private static Socket socket;

    private Chat() { }

    // ---- store views ----

    static long created(Map<String, Object> m) { return m.containsKey("created") ? l(m, "created") : Store.created(m); }

    private static List<Map<String, Object>> messages(Object conversationId) {
        return Store.table("chatMessages").stream().filter(m -> key(m.get("conversationId")).equals(key(conversationId)))
                .sorted(Comparator.comparingLong((Map<String, Object> m) -> l(m, "id")).reversed()).collect(Collectors.toList());
    }

    private static boolean unread(Map<String, Object> m) { return !b(m, "owned") && !"Read".equals(s(m, "status")); }

    private static Map<String, Object> conversation(Req q, String id) {
        Map<String, Object> c = Store.byId("conversations", id), u = q.needUser();
        if (c == null || !key(c.get("userId")).equals(s(u, "id"))) throw new Fail(404, of("message", "Conversation not found"));
        return c;
    }

    private static Map<String, Object> vacancy(Object vacancyId) {
        Map<String, Object> v = Vacancies.vacancy(vacancyId);
        if (v == null) return null;
        Map<String, Object> c = Vacancies.company(v.get("companyId")), st = Vacancies.station(v.get("metroId"));
        return of("vacancyId", s(v, "id"), "notebookId", l(c, "id"), "vacancyName", s(v, "title"), "logo", Vacancies.logo(c),
                "cityId", l(v, "cityId"), "cityName", Vacancies.ua(Vacancies.city(v.get("cityId"))), "vacancyAddress", s(v, "address"),
                "salary", l(v, "salaryTo"), "currencySign", "грн", "metroName", st == null ? null : Vacancies.ua(st), "metroBranchId", null);
    }

    static Map<String, Object> message(Map<String, Object> m) {
        Map<String, Object> c = Store.byId("conversations", m.get("conversationId"));
        Map<String, Object> apply = m.get("applyId") == null ? null : Store.byId("applies", m.get("applyId"));
        boolean attach = "attach".equals(s(apply, "type"));
        // an apply message names the applied vacancy and the shared CV (an attached file's name or a profile CV's title)
        Map<String, Object> cv = attach ? Store.byId("attaches", apply.get("attachId")) : apply == null ? null : Store.byId("resumes", apply.get("resumeId"));
        Object vacancyId = m.get("vacancyId") != null ? m.get("vacancyId") : apply == null ? null : apply.get("vacancyId");
        return of("id", l(m, "id"), "conversationId", key(m.get("conversationId")), "text", s(m, "text"), "created", created(m),
                "owned", b(m, "owned"), "seen", "Read".equals(s(m, "status")), "status", s(m, "status"), "messageType", s(m, "messageType"),
                "payloadType", "Message", "vacancy", vacancyId == null ? null : vacancy(vacancyId),
                "cv", m.get("resumeId") == null ? null : of("resumeId", l(m, "resumeId")),
                "apply", m.get("applyId") == null ? null : of("id", l(m, "applyId"), "resumeId", l(cv, "id"),
                        "resumeType", attach ? "Attach" : "Prof", "addDate", s(apply, "addDate"), "fileName", s(cv, attach ? "fileName" : "title")),
                "image", s(m, "image"), "file", s(m, "file"), "cvWizard", map(m, "cvWizard"), "answerTemplate", map(m, "answerTemplate"),
                "contextName", s(c, "contextName"), "conversationName", s(c, "conversationName"), "syncTag", s(m, "syncTag"),
                "deleted", false, "edited", false, "hideNotification", false);
    }

    static Map<String, Object> view(Map<String, Object> c, boolean withMessages) {
        List<Map<String, Object>> all = messages(c.get("id"));
        Map<String, Object> v = vacancy(c.get("vacancyId"));
        return of("conversationId", s(c, "id"), "conversationType", s(c, "type"), "contextName", s(c, "contextName"),
                "conversationName", s(c, "conversationName"), "title", v == null ? s(c, "conversationName") : s(v, "vacancyName"),
                "avatarUrl", v == null ? null : s(v, "logo"), "isArchived", b(c, "isArchived"),
                "unreadMessagesCount", all.stream().filter(Chat::unread).count(), "lastMessage", all.isEmpty() ? null : message(all.get(0)),
                "vacancy", v, "cv", c.get("resumeId") == null ? null : of("resumeId", l(c, "resumeId")),
                "messages", withMessages ? all.stream().limit(20).map(Chat::message).collect(Collectors.toList()) : null);
    }

    private static long lastActivity(Map<String, Object> c) {
        List<Map<String, Object>> all = messages(c.get("id"));
        return all.isEmpty() ? created(c) : created(all.get(0));
    }

    /** Adds a message to a conversation and pushes it to the seeker's sockets (the job tests post the employer's side with it). */
    public static Map<String, Object> post(Map<String, Object> c, Map<String, Object> row) {
        row.put("conversationId", l(c, "id"));
        row.put("created", System.currentTimeMillis());
        row.putIfAbsent("status", "Sent");
        Map<String, Object> m = Store.insert("chatMessages", row);
        push(c.get("userId"), "ReceiveMessage", message(m));
        return m;
    }

    // ---- REST ----

    static void install() {
        Backend.route(HOST, "GET", "v2/conversations/all", q -> {
            Map<String, Object> u = q.needUser();
            boolean archived = "Archived".equalsIgnoreCase(q.q("fetchType"));
            return of("data", Store.table("conversations").stream()
                    .filter(c -> key(c.get("userId")).equals(s(u, "id")) && "Regular".equals(s(c, "type")) && b(c, "isArchived") == archived
                            && (q.q("vacancyId") == null || q.q("vacancyId").equals(s(c, "vacancyId"))))
                    .sorted(Comparator.comparingLong(Chat::lastActivity).reversed()).limit(q.ql("pageSize", 100))
                    .map(c -> view(c, false)).collect(Collectors.toList()));
        });
        Backend.route(HOST, "GET", "v2/conversations/counters", q -> of("totalUnreadMessagesCount", unreadCount(q.needUser())));
        Backend.route(HOST, "GET", "v2/conversations", q -> view(conversation(q, q.q("conversationId")), true));
        Backend.route(HOST, "POST", "v1/conversations", q -> {
            Map<String, Object> u = q.needUser(), v = Vacancies.vacancy(s(q.map(), "vacancyId"));
            if (v == null) throw new Fail(404, of("message", "Vacancy not found"));
            for (Map<String, Object> c : Store.table("conversations"))
                if (key(c.get("userId")).equals(s(u, "id")) && key(c.get("vacancyId")).equals(s(v, "id")) && "Regular".equals(s(c, "type")))
                    return view(c, true);
            Map<String, Object> company = Vacancies.company(v.get("companyId")), contact = map(v, "contact");
            Map<String, Object> c = Store.insert("conversations", of("userId", u.get("id"), "type", "Regular", "vacancyId", l(v, "id"),
                    "contextName", s(company, "name"), "conversationName", contact == null ? s(v, "title") : s(contact, "name"),
                    "isArchived", false, "created", System.currentTimeMillis()));
            post(c, of("owned", true, "messageType", "Vacancy", "text", s(v, "title"), "vacancyId", l(v, "id")));
            return view(c, true);
        });
        Backend.route(HOST, "GET", "v1/conversations/{}/messages", q -> {
            Map<String, Object> c = conversation(q, q.vars.get(0));
            long before = q.ql("lastSeen", Long.MAX_VALUE);
            return messages(c.get("id")).stream().filter(m -> l(m, "id") < before).limit(q.ql("limit", 20))
                    .map(Chat::message).collect(Collectors.toList());
        });
        Backend.route(HOST, "POST", "v1/conversations/{}/messages", q -> {
            Map<String, Object> c = conversation(q, q.vars.get(0)), in = q.map();
            Map<String, Object> row = of("owned", true, "messageType", s(in, "messageType") == null ? "Text" : s(in, "messageType"),
                    "text", s(in, "text") == null ? "" : s(in, "text"), "image", s(in, "image"), "syncTag", s(in, "syncTag"));
            if (l(in, "applyId") > 0) { row.put("applyId", l(in, "applyId")); row.put("applyType", l(in, "applyType")); }
            if (map(in, "vacancy") != null) row.put("vacancyId", s(map(in, "vacancy"), "vacancyId"));
            if ("CvWizard".equals(s(c, "type"))) return message(Wizard.answer(c, in, row));
            return message(post(c, row));
        });
        Backend.route(HOST, "PATCH", "v1/conversations/{}/messages", q -> {
            Map<String, Object> c = conversation(q, q.vars.get(0)), in = q.map();
            List<String> ids = Store.keys(in, "messageIds"), changed = new ArrayList<>();
            String operation = s(in, "operation") == null ? "Read" : s(in, "operation");
            for (Map<String, Object> m : messages(c.get("id")))
                if (ids.contains(s(m, "id")) && !b(m, "owned")) { m.put("status", operation); changed.add(s(m, "id")); }
            Map<String, Object> update = of("conversationId", s(c, "id"), "messageIds", changed, "context", s(in, "context"), "operation", operation);
            Map<String, Object> payload = new java.util.LinkedHashMap<>(update);
            payload.put("payloadType", "MessageUpdate");
            push(c.get("userId"), "UpdateMessage", payload);
            return update;
        });
        Backend.route(HOST, "GET", "v1/conversations/{}/statuses", q -> {
            Map<String, Object> c = conversation(q, q.vars.get(0));
            long seen = messages(c.get("id")).stream().filter(m -> !b(m, "owned")).mapToLong(Chat::created).max().orElse(created(c));
            return of("isOnline", "CvWizard".equals(s(c, "type")), "lastSeen", seen);
        });
        Backend.route(HOST, "GET", "v1/chatWizard/cv/flow", q -> Wizard.open(q.needUser()) != null ? "AskUser" : "CvWizardBot");
        Backend.route(HOST, "POST", "v1/chatWizard/cv", q -> Wizard.start(q.needUser(), q.qb("isFirstCv", false)));
        Backend.route(HOST, "POST", "v1/chatWizard/photo", q -> {
            q.needUser();
            byte[] image = part(q.bytes(), "image");
            if (image == null) throw new Fail(400, of("message", "No image"));
            String name = UUID.randomUUID() + ".jpg";
            Store.table("photos").add(of("id", name, "type", "image/jpeg", "bytes", image));
            return new Raw((Resumes.PHOTOS + name).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
        Backend.route(SOCKET_HOST, "GET", "v1/connect", q -> {
            Map<String, Object> u = q.needUser();
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(token, u.get("id"));
            return of("url", "wss://" + SOCKET_HOST + ":" + socket().tls.getLocalPort() + "/client/?access_token=" + token);
        });
    }

    static long unreadCount(Map<String, Object> u) {
        long n = 0;
        for (Map<String, Object> c : Store.table("conversations"))
            if (key(c.get("userId")).equals(s(u, "id")) && !b(c, "isArchived")) n += messages(c.get("id")).stream().filter(Chat::unread).count();
        Notifications.sync(u);
        return n;
    }

    /** The bytes of one part of a multipart/form-data body. */
    private static byte[] part(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("name=\"" + name + "\"");
        if (at < 0) return null;
        int start = text.indexOf("\r\n\r\n", at) + 4, end = text.indexOf("\r\n--", start);
        return start < 4 || end < 0 ? null : java.util.Arrays.copyOfRange(body, start, end);
    }

    // ---- the socket ----

    /** Sends an invocation to every open socket of a user. */
    static void push(Object userId, String target, Map<String, Object> argument) {
        if (socket == null) return;
        String record = Backend.GSON.toJson(of("type", 1, "target", target, "arguments", argument == null ? List.of() : List.of(argument))) + RS;
        for (WebSocket ws : socket.getConnections())
            if (ws.isOpen() && ws.getAttachment() != null && key(ws.getAttachment()).equals(key(userId))) ws.send(record);
    }

    static void later(Runnable r) { LATER.schedule(r, 300, TimeUnit.MILLISECONDS); }

    private static synchronized Socket socket() throws IOException, InterruptedException {
        if (socket == null) {
            Socket s = new Socket();
            Thread t = new Thread(s, "backend-chat-socket");
            t.setDaemon(true);
            t.start();
            if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat socket did not start");
            TLS.execute(s::terminate);
            LATER.scheduleAtFixedRate(() -> s.broadcast("{\"type\":6}" + RS), 15, 15, TimeUnit.SECONDS);
            socket = s;
        }
        return socket;
    }

    private static final class Socket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        // TLS ends in front of the server (Java-WebSocket's own TLS channel may drop an upgrade request that comes with the
        // client's last handshake data): the JDK's TLS socket hands each connection's bytes on to this server's plain port.
        final ServerSocket tls;

        Socket() throws IOException {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
            tls = Backend.sslContext().getServerSocketFactory().createServerSocket();
            tls.setReuseAddress(true);
            tls.bind(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.wsport", 0)));
            setConnectionLostTimeout(0); // the 15 s pings keep connections alive; no extra (non-daemon) checker thread
        }

        void terminate() {
            while (!tls.isClosed()) {
                try {
                    java.net.Socket client = tls.accept(), plain = new java.net.Socket("127.0.0.1", getPort());
                    TLS.execute(() -> pipe(client, plain));
                    TLS.execute(() -> pipe(plain, client));
                } catch (IOException e) { System.err.println("backend chat socket: " + e); }
            }
        }

        private static void pipe(java.net.Socket from, java.net.Socket to) {
            try (from; to) { from.getInputStream().transferTo(to.getOutputStream()); } catch (IOException ignored) { }
        }

        @Override public void onStart() { started.countDown(); }

        // the user joins the connection before its 101 answer goes out, so a push right after the client opened reaches it
        @Override public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket ws, Draft draft, ClientHandshake handshake)
                throws InvalidDataException {
            String resource = handshake.getResourceDescriptor();
            int at = resource.indexOf("access_token=");
            ws.setAttachment(at < 0 ? null : TOKENS.get(resource.substring(at + 13).split("&")[0]));
            return super.onWebsocketHandshakeReceivedAsServer(ws, draft, handshake);
        }

        @Override public void onOpen(WebSocket ws, ClientHandshake handshake) {
            if (ws.getAttachment() == null) ws.close(CloseFrame.PROTOCOL_ERROR, "Unknown access token");
        }

        /**
         * Only the SignalR handshake gets an answer. Any record that contains "protocol" receives
         * the "{}" reply, whatever protocol or version it names, where a SignalR server answers an
         * unsupported protocol with an error. Every other record the client sends (invocations,
         * pings, close messages) is split off and dropped. So no server method runs, and a client
         * invocation that carries an invocationId never gets the completion message a SignalR
         * server would send back.
         */
        @Override public void onMessage(WebSocket ws, String text) {
            for (String record : text.split(RS))
                if (record.contains("\"protocol\"")) ws.send("{}" + RS);
        }

        @Override public void onClose(WebSocket ws, int code, String reason, boolean remote) { }

        @Override public void onError(WebSocket ws, Exception e) {
            if (ws == null) { System.err.println("backend chat socket: " + e); started.countDown(); }
        }
    }

    // ---- the CV chat-wizard bot ----

    /** Walks "chatWizardSteps": each step names its question, its answer control and the step after each command. */
    static final class Wizard {
        private Wizard() { }

        /** The user's unfinished wizard conversation, or null. */
        static Map<String, Object> open(Map<String, Object> u) {
            for (Map<String, Object> c : Store.table("conversations"))
                if (key(c.get("userId")).equals(s(u, "id")) && "CvWizard".equals(s(c, "type")) && !b(c, "isArchived")
                        && !"EndCvWizardFlow".equals(s(c, "screen"))) return c;
            return null;
        }

        static Map<String, Object> start(Map<String, Object> u, boolean firstCv) {
            Map<String, Object> old = open(u);
            if (old != null) old.put("isArchived", true);
            Map<String, Object> c = Store.insert("conversations", of("userId", u.get("id"), "type", "CvWizard", "contextName", "Чат-бот",
                    "conversationName", "Створення резюме", "isArchived", false, "created", System.currentTimeMillis(),
                    "firstCv", firstCv, "answers", new java.util.LinkedHashMap<String, Object>(), "resumeId", Resumes.create(u).get("id")));
            ask(c, Store.table("chatWizardSteps").get(0));
            return of("isNewFlow", true, "conversation", view(c, true));
        }

        private static void ask(Map<String, Object> c, Map<String, Object> step) {
            c.put("screen", s(step, "id"));
            post(c, of("owned", false, "status", "Delivered", "messageType", "Text", "text", s(step, "text"),
                    "cvWizard", of("screenType", s(step, "id"), "cvId", l(c, "resumeId")),
                    "answerTemplate", of("version", 1, "controls", List.of(of("type", s(step, "control"), "caption", null)))));
        }

        /** Stores the seeker's answer (screenType and commandToBot at the top or in cvWizard) and schedules the bot's next question. */
        @SuppressWarnings("unchecked")
        static Map<String, Object> answer(Map<String, Object> c, Map<String, Object> in, Map<String, Object> row) {
            Map<String, Object> w = map(in, "cvWizard") != null ? map(in, "cvWizard") : in;
            String screen = s(w, "screenType") == null ? s(c, "screen") : s(w, "screenType");
            String command = s(w, "commandToBot") == null ? "Next" : s(w, "commandToBot"), text = s(row, "text");
            row.put("cvWizard", of("screenType", screen, "commandToBot", command));
            Map<String, Object> m = post(c, row), answers = (Map<String, Object>) c.computeIfAbsent("answers", k -> new java.util.LinkedHashMap<>());
            Map<String, Object> u = Store.byId("users", c.get("userId"));
            String next = next(screen, command);
            Map<String, Object> r = Store.byId("resumes", c.get("resumeId"));
            if (command.equals("Next")) {
                answers.put(screen, text);
                if (r != null) synchronized (r) { record(r, screen, text == null ? "" : text.trim(), w); }
            }
            if (screen.equals("PhoneNumber")) {
                answers.put("phone", Auth.phone(text));
                Store.send(Auth.phone(text), String.format("%04d", ThreadLocalRandom.current().nextInt(10_000)));
            } else if (screen.equals("SmsCode") && command.equals("Repeat")) {
                Store.send(s(answers, "phone"), String.format("%04d", ThreadLocalRandom.current().nextInt(10_000)));
            } else if (screen.equals("SmsCode") && command.equals("Next")) {
                if (text == null || !text.trim().equals(Store.sent(s(answers, "phone")))) next = "InvalidSmsCode";
                else {
                    if (u != null) { u.put("phone", s(answers, "phone")); u.put("phoneConfirmed", true); }
                    if (r != null) r.put("phone", s(answers, "phone"));
                }
            }
            Map<String, Object> step = Store.byId("chatWizardSteps", next);
            if (step != null) later(() -> ask(c, step));
            return m;
        }

        /** Writes one answer into the wizard's CV (part 2's "resumes" row). */
        private static void record(Map<String, Object> r, String screen, String text, Map<String, Object> w) {
            List<Object> exp = Resumes.items(r, "experiences"), edu = Resumes.items(r, "educations");
            Map<String, Object> lastExp = exp.isEmpty() ? of() : Vacancies.cast(exp.get(exp.size() - 1));
            Map<String, Object> lastEdu = edu.isEmpty() ? of() : Vacancies.cast(edu.get(edu.size() - 1));
            String digits = text.replaceAll("\\D", "");
            switch (screen) {
                case "NameSurname": {
                    String[] names = text.split("\\s+", 2);
                    r.put("firstName", names[0]);
                    r.put("surName", names.length > 1 ? names[1] : "");
                    break;
                }
                case "BirthDate": r.put("birthDate", Resumes.day(w.get("birthDate") != null ? w.get("birthDate") : text)); break;
                case "Photo": {
                    String image = s(w, "image");
                    if (image != null) r.put("photo", image.substring(image.lastIndexOf('/') + 1));
                    break;
                }
                case "City":
                    if (l(w, "cityId") > 0) r.put("cityId", l(w, "cityId"));
                    if (w.get("additionalCities") != null) r.put("relocationCityIds", Store.list(w, "additionalCities"));
                    break;
                case "Position": case "PositionInRubric":
                    r.put("title", text);
                    if (w.get("publishCV") != null) r.put("availability", b(w, "publishCV") ? "PUBLIC" : "HIDE");
                    if (w.get("rubricIds") != null) r.put("rubricIds", Store.list(w, "rubricIds"));
                    break;
                case "Rubrics": case "RubricsOptional": if (w.get("rubricIds") != null) r.put("rubricIds", Store.list(w, "rubricIds")); break;
                case "Skills": r.put("skills", text); break;
                case "Schedule": if (w.get("scheduleIds") != null) r.put("scheduleIds", Store.list(w, "scheduleIds")); break;
                case "Salary": r.put("salary", l(w, "salary") > 0 ? l(w, "salary") : digits.isEmpty() ? 0L : Long.parseLong(digits)); break;
                case "CompanyName": exp.add(of("id", (long) exp.size() + 1, "companyName", text, "notebookCompanyId", l(w, "companyId"), "position", "",
                        "startWork", null, "endWork", null, "description", "", "branchId", 0L)); break;
                case "CompanyRubric": lastExp.put("branchId", l(w, "companyRubricId")); break;
                case "PositionInCompany": lastExp.put("position", text); break;
                case "StartWorkDate": lastExp.put("startWork", Resumes.day(w.get("startWorkDate"))); break;
                case "EndWorkDate": lastExp.put("endWork", Resumes.day(w.get("endWorkDate"))); break;
                case "Responsibilities": lastExp.put("description", text); break;
                case "EducationLevel": edu.add(of("id", (long) edu.size() + 1, "level", LEVELS[(int) Math.min(LEVELS.length - 1, Math.max(0, l(w, "educationLevel")))],
                        "institutionTitle", "", "location", "", "speciality", "", "yearOfGraduation", null)); break;
                case "EducationCity": lastEdu.put("location", text); break;
                case "SchoolName": lastEdu.put("institutionTitle", text); break;
                case "Speciality": case "SpecialityOptional": lastEdu.put("speciality", text); break;
                case "GraduationYear": {
                    String year = s(w, "graduationYear") != null ? s(w, "graduationYear").replaceAll("\\D", "") : digits;
                    if (!year.isEmpty()) lastEdu.put("yearOfGraduation", Long.parseLong(year.substring(0, Math.min(4, year.length()))));
                    break;
                }
                default:
            }
            r.put("ageHours", Resumes.now());
        }

        private static String next(String screen, String command) {
            Map<String, Object> step = Store.byId("chatWizardSteps", screen.equals("InvalidSmsCode") ? "SmsCode" : screen);
            if (step == null) return null;
            String to = s(step, command.toLowerCase(java.util.Locale.ROOT));
            return to != null ? to : s(step, "next");
        }
    }
}
