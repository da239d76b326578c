package ir.quavedor.azmoonsaz;

import java.util.Calendar;
import java.util.Date;

/**
 * The Persian (solar hijri) date of a Date in the device's time zone: year, month (1-12) and day
 * of the month.
 */
public class SolarCalendar {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public int year;
    public int month;
    public int date;

    public SolarCalendar(Date gregorian) {
        // Uses the device's default time zone.
        Calendar c = Calendar.getInstance();
        c.setTime(gregorian);
        int gy = c.get(Calendar.YEAR);
        int gm = c.get(Calendar.MONTH) + 1;
        int gd = c.get(Calendar.DAY_OF_MONTH);
        // days since a fixed origin, counting Gregorian leap days up to this date
        int leapYear = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (leapYear + 3) / 4 - (leapYear + 99) / 100 + (leapYear + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        // the solar calendar repeats every 33 years (12053 days), with a leap year every 4 or 5
        year = -1595 + 33 * (int) (days / 12053);
        days %= 12053;
        year += 4 * (int) (days / 1461);
        days %= 1461;
        // In each four-year block the first year has 366 days and the rest 365.
        if (days > 365) {
            year += (int) ((days - 1) / 365);
            days = (days - 1) % 365;
        }
        // the first six months have 31 days, the next five 30, Esfand 29 or 30
        if (days < 186) {
            month = 1 + (int) (days / 31);
            date = 1 + (int) (days % 31);
        } else {
            // For example, days = 186 gives month 7, day 1.
            month = 7 + (int) ((days - 186) / 30);
            date = 1 + (int) ((days - 186) % 30);
        }
    }
}
