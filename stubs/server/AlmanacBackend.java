package server;

import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * The stand-in server's almanac endpoint in the shape of the calendar host the app names (GET
 * calendar/day?date=Y-M-D&key=...): the day's zodiac, lunar year and date, suitable and unsuitable
 * activities, computed by the lunar-calendar library cn.6tail:lunar. Error codes as the app reads them:
 * 10001 no key, 217702 a date not in Y-M-D form, 217701 a day outside 1900-2100.
 */
final class AlmanacBackend {
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    private AlmanacBackend() {
    }

    static void install(StandInServer server) {
        server.route("GET", "calendar/day", AlmanacBackend::day);
    }

    private static Reply day(Request request) {
        if (request.param("key").isEmpty()) return error(10001, "错误的请求KEY");
        Matcher m = DATE.matcher(request.param("date"));
        LocalDate date;
        try {
            if (!m.matches()) return error(217702, "日期格式错误");
            date = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            return error(217702, "日期格式错误");
        }
        if (date.getYear() < 1900 || date.getYear() > 2100) return error(217701, "无黄历数据");

        Solar solar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        JsonObject data = new JsonObject();
        data.addProperty("date", request.param("date"));
        data.addProperty("weekday", "星期" + solar.getWeekInChinese());
        data.addProperty("animalsYear", lunar.getYearShengXiao());
        data.addProperty("lunarYear", lunar.getYearInGanZhi());
        data.addProperty("lunar", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        data.addProperty("holiday", String.join(" ", solar.getFestivals()));
        data.addProperty("suit", String.join(" ", lunar.getDayYi()));
        data.addProperty("avoid", String.join(" ", lunar.getDayJi()));
        JsonObject result = new JsonObject();
        result.add("data", data);
        JsonObject out = new JsonObject();
        out.addProperty("error_code", 0);
        out.addProperty("reason", "Success");
        out.add("result", result);
        return Reply.json(out);
    }

    private static Reply error(int code, String reason) {
        JsonObject out = new JsonObject();
        out.addProperty("error_code", code);
        out.addProperty("reason", reason);
        return Reply.json(out);
    }
}
