/*
 * Part of the backend stand-in (see StubServer): a main account's company, its certification in
 * three steps (company, legal person, contact; UNDO, then DOING after the last step, then what
 * the back office decides through /stub/company/review, which numbers an approved company), its
 * brief and banner with their review (/stub/company/reviewInfo), and the pictures uploaded
 * through the OSS stand-in.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Map;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Company {

    static final String[] STEP1 = {"fullName", "shortName", "serviceTel", "briefDesc", "briefLineList", "province", "city",
            "cityCode", "district", "mapAddress", "subAddress", "address", "latY", "lngX"};

    /** The company's fields, as the app's CompanyInfo names them. */
    public final Map<String, Object> fields = new LinkedHashMap<>();
    private static final AtomicInteger numbers = new AtomicInteger();
    /** The company's freight lines, newest first (see Lines). */
    public final List<JsonObject> lines = new CopyOnWriteArrayList<>();
    /** The orders placed on its lines, newest first (see Orders). */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    public final Wallet wallet = new Wallet();
    public String status = "UNDO";
    public String basicInfoStatus = "DONE";
    public String reason;
    private String pendingBrief;
    private String pendingBanner;

    public static void routes(StubServer server) {
        server.route("/lts/company/nameExist", call -> taken(server, call.str("value"), null));
        server.route("/lts/company/addCompany", call -> step1(server, call));
        server.route("/lts/company/updateCompany", call -> step1(server, call));
        server.route("/lts/company/phoneCode", call -> server.sendSmsCode(Accounts.phone(call.str("phone")), "company") != null);
        server.route("/lts/company/addLegal", call -> {
            Company company = of(server, call);
            verify(server, company, "legalPhone", call.str("legalPhone"), call.str("legalVerifyCode"));
            if (!call.str("idCardNo").matches("\\d{17}[\\dXx]|\\d{15}")) {
                throw new ApiError("c1002", "身份证号码不正确");
            }
            for (String name : new String[]{"legalPerson", "idCardNo", "legalPhone"}) {
                company.fields.put(name, call.str(name));
            }
            return true;
        });
        server.route("/lts/company/addLinkman", call -> {
            Company company = of(server, call);
            boolean same = call.body.get("sameAsLegal").getAsBoolean();
            company.fields.put("sameAsLegal", same);
            if (same) {
                company.fields.put("linkman", company.fields.get("legalPerson"));
                company.fields.put("linkmanIdCardNo", company.fields.get("idCardNo"));
                company.fields.put("linkmanPhone", company.fields.get("legalPhone"));
                company.fields.put("linkmanIdCardImg", company.fields.get("idCardImg"));
            } else {
                verify(server, company, "linkmanPhone", call.str("linkmanPhone"), call.str("linkmanVerifyCode"));
                for (String name : new String[]{"linkman", "linkmanIdCardNo", "linkmanPhone"}) {
                    company.fields.put(name, call.str(name));
                }
            }
            company.status = "DOING";
            return true;
        });
        server.route("/lts/company/info", call -> {
            Map<String, Object> info = new LinkedHashMap<>(of(server, call).fields);
            for (String picture : new String[]{"businessLicenseImg", "bannerImg", "idCardImg", "linkmanIdCardImg"}) {
                info.put(picture, server.publicUrl(info.get(picture)));
            }
            return info;
        });
        server.route("/lts/company/companyInfo", call -> {
            Company company = of(server, call);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("shortName", company.fields.get("shortName"));
            info.put("briefDesc", company.fields.get("briefDesc"));
            info.put("bannerImg", server.publicUrl(company.fields.get("bannerImg")));
            info.put("basicInfoStatus", company.basicInfoStatus);
            info.put("reasonDisqualification", company.reason);
            return info;
        });
        server.route("/lts/company/updateCompanyBriefDesc", call -> {
            Company company = of(server, call);
            company.pendingBrief = call.str("briefDesc");
            company.basicInfoStatus = "PENDING";
            return true;
        });
        server.route("/stub/company/review", call -> {
            Company company = server.accounts.manager(call.query.get("phone")).company();
            company.status = call.query.get("status");
            if ("ONLINE".equals(company.status)) {
                company.fields.putIfAbsent("companyNo", String.format("YJ%06d", numbers.incrementAndGet()));
            }
            return company.status;
        });
        server.route("/stub/company/reviewInfo", call -> {
            Company company = server.accounts.manager(call.query.get("phone")).company();
            if (Boolean.parseBoolean(call.query.get("pass"))) {
                company.basicInfoStatus = "DONE";
                if (company.pendingBrief != null) {
                    company.fields.put("briefDesc", company.pendingBrief);
                }
                if (company.pendingBanner != null) {
                    company.fields.put("bannerImg", company.pendingBanner);
                }
            } else {
                company.basicInfoStatus = "FAILED";
                company.reason = call.query.get("reason");
            }
            company.pendingBrief = company.pendingBanner = null;
            return company.basicInfoStatus;
        });
    }

    /** How many of the company's lines are in one of the states. */
    long lines(String... states) {
        return lines.stream().filter(l -> Arrays.asList(states).contains(l.get("status").getAsString())).count();
    }

    /** The signed-in user's company (a staff member's is the main account's). */
    static Company of(StubServer server, Call call) {
        return server.accounts.user(call).company();
    }

    private static boolean taken(StubServer server, String name, Company self) {
        return server.accounts.accounts.values().stream()
                .anyMatch(a -> a.main == null && a.company() != self && name.equals(a.company().fields.get("fullName")));
    }

    private static Object step1(StubServer server, Call call) {
        Account user = server.accounts.user(call);
        if (!Accounts.MANAGER.equals(user.userType)) {
            throw new ApiError("c1003", "只有主账号可以认证企业");
        }
        Company company = user.company();
        if (taken(server, call.str("fullName"), company)) {
            throw new ApiError("c1001", "该公司名称已被注册");
        }
        for (String name : STEP1) {
            if (call.body.has(name) && !call.body.get(name).isJsonNull()) {
                company.fields.put(name, call.body.get(name).isJsonPrimitive() && call.body.get(name).getAsJsonPrimitive().isNumber()
                        ? (Object) call.body.get(name).getAsDouble() : call.str(name));
            }
        }
        return true;
    }

    /** A phone already checked for this company needs no new code. */
    private static void verify(StubServer server, Company company, String field, String phone, String code) {
        if (code.isEmpty() && phone.equals(company.fields.get(field))) {
            return;
        }
        server.useSmsCode(phone, "company", code);
    }

    /** Where an uploaded picture goes, by the upload's x:type. */
    void picture(Account user, String type, String object) {
        switch (type) {
            case "BUSINESS_LICENSE": fields.put("businessLicenseImg", object); break;
            case "COMPANY_IMG": fields.put("bannerImg", object); break;
            case "LEGAL_ID_CARD": fields.put("idCardImg", object); break;
            case "LINKMAN_ID_CARD": fields.put("linkmanIdCardImg", object); break;
            case "COMPANY_LOGO": fields.put("logo", object); break;
            case "LTS_BANNERIMG_TEMP": pendingBanner = object; basicInfoStatus = "PENDING"; break;
            case "LTS_HEAD_SHOT": user.headImg = object; break;
            default: throw new ApiError("o1001", "unknown picture type " + type);
        }
    }
}
