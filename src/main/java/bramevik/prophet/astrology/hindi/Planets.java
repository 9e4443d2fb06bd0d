/*
 * Computes a sidereal birth chart and the tables and lists drawn from it. The five-argument
 * constructor turns a local date, time and place into Julian centuries and fills PlntPos1 with the
 * ascendant, Sun, Moon, nodes, planets, Gulika and nine derived points. It then derives sunrise
 * and sunset, house spans, division signs, the dasa balance and a solar calendar date, all held in
 * instance fields that most table and list methods read, so those methods assume that constructor
 * has run. Planet positions go through Planet, which adds the Sun vector left in the static prevX
 * and prevY by the latest Sun call. Jupiter and Saturn also read the static corrections that
 * InitSatJup writes, so both of those calls must come before them.
 */
package bramevik.prophet.astrology.hindi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Planets {

    /**
     * Set by each GetPanchanga call and read by PradictionTable2. Because they are static, they
     * hold the indices of whatever day was passed to GetPanchanga last, across all instances, not
     * necessarily this chart's.
     */
    static int StarNo, ThithiNo, KaranaNo, NithyaYogaNo, PanDay;
    /**
     * Degrees to radians, π / 180.
     */
    private static final double DEG_TO_RAD = 0.017453292519943295;
    /**
     * Corrections written by InitSatJup and read by both Jupitar overloads: [0] is added to the
     * mean longitude, [1] is divided by the corrected eccentricity and added to the second Planet
     * argument, [2] is added to the eccentricity and [3] to the orbit size. Static, so one
     * InitSatJup call serves every instance until the next one.
     */
    private static final double[] jupc = new double[]{0, 0, 0, 0};
    /**
     * The same four slots for both Saturn overloads, written by the same InitSatJup call.
     */
    private static final double[] satc = new double[]{0, 0, 0, 0};
    /**
     * Latitude in degrees, longitude in degrees with east counted positive, since longitude / 15
     * is added as hours, and the zone offset in hours. Lagnam, Lagnam10 and the private Sun read
     * these fields rather than parameters.
     */
    double Latitude, Longitude, TimeZone;
    /**
     * Lengths in years of the nine dasas, in the order of DasaNames. They sum to 120, which is why
     * a sub-period of Y1 and Y2 years lasts Y1 × Y2 × 365.25 / 120 = Y1 × Y2 × 3.04375 days
     * throughout this class.
     */
    int[] DasaYears = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
    String[] DasaNames = new String[]{"E\u00e4\u00f2i\u00c9\u00d6", "\u00b6\u00c9\u00d6G\u00f2", "\u00ae\u00ca\u00b4\u00c9",
            "S\u00c9xp\u00f9", "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
            "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00cax\u00c9", "\u00a4\u00c9\u00d6v\u00c9"};
    /**
     * Total score text written by GetPapaValueTable. It stays "0.0" until that method runs.
     */
    public String PapaValue = "0.0";
    /**
     * Never assigned in this class, so the constructor's time resolves to the whole minute.
     */
    int Second = 0;
    /**
     * Fourteen labels aligned with PlntPos1[0..13]. GetPositionTable pairs entry i with position
     * i, and GetShadVargaTable uses the first eleven.
     */
    String[] PlntName = new String[]{"\u00b1\u00c9Mx\u00c9", "\u00ae\u00ca\u00b4\u00c9", "S\u00c9xp\u00f9",
            "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00a4\u00c9\u00d6v\u00c9", "M\u00c9\u00d6\u00af\u00fb",
            "\u00b6\u00c9\u00d6G\u00f2", "\u00b6\u00c9\u00cax\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
            "E\u00e4\u00f2i\u00c9\u00d6", "M\u00c9\u00d6\u00ca\u00b3\u00fdE\u00f2",
            "\u00aa\u00c9\u00d6\u00ae\u00fa\u00c9\u00c3x\u00c9\u00ba\u00c9",
            "x\u00c9\u00e0{]\u00c2\u00f5]\u00f5\u00ac\u00dah\u00c9",
            "{\u00b1\u00c9\u00da]\u00c2\u00f5]\u00f5\u00c9\u00e4"};
    /**
     * Short labels, indexed in GetShadVargaTable by the value held in SVargas column 8.
     */
    String[] PlntNameSht = new String[]{"\u00b1\u00c9", "\u00ae", "S\u00c9", "\u00a8\u00c9\u00c6", "\u00a4\u00c9\u00d6",
            "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00d6", "\u00b6\u00c9", "\u00ae\u00fa\u00c9", "E\u00e4\u00f2",
            "M\u00c9\u00d6", "\u00aa\u00c9\u00d6.", "x\u00c9\u00e0.", "{\u00b1\u00c9\u00da."};
    /**
     * Twelve sign labels indexed by longitude / 30, so index 0 covers 0 up to 30 degrees and index
     * 11 covers 330 up to 360.
     */
    String[] Rasis = new String[]{"\u00a8\u00c9\u00e4\u00b9\u00c9 ", "\u00b4\u00c9\u00de\u00b9\u00c9\u00a6\u00c9 ",
            "\u00ca\u00a8\u00c9l\u00c9\u00d6x\u00c9 ", "E\u00f2E\u00c7\u00f2 ", "\u00cb\u00ba\u00c9\u00bd\u00fe ",
            "E\u00f2x\u00aa\u00c9\u00c9 ", "i\u00c9\u00d6\u00b1\u00c9\u00c9 ",
            "\u00b4\u00c9\u00de\u00ceS\u00c9E\u00f2 ", "v\u00c9x\u00c9\u00d6 ", "\u00a8\u00c9E\u00f2\u00ae\u00fa ",
            "E\u00d6\u00c6\u00f2\u00a6\u00c9 ", "\u00a8\u00c9\u00d2x\u00c9\u00a8\u00c9"};
    /**
     * Longitudes in degrees: 0 Lagnam, 1 Sun, 2 Moon, 3 Mars, 4 Mercury, 5 Jupiter, 6 Venus, 7
     * Saturn, 8 Rahu, 9 Kethu, 10 Gulika, 11 to 13 the outer planets, and 14 to 22 the derived
     * points summed in the constructor.
     */
    double[] PlntPos1 = new double[14 + 9];
    /**
     * Display text for each PlntPos1 slot: the sign label, ":" and the degrees within the sign.
     * The constructor appends "$" and "#" flags to some entries.
     */
    String[] PlntRasiDeg = new String[14 + 9];
    /**
     * Replaced in the constructor by the array from InitilizeSVarhas, which has 20 rows. Row i
     * belongs to PlntPos1[i], column 0 holds a sign number 1 to 12, and columns 9 to 11 hold sign
     * positions counted from houses, the Moon and Venus.
     */
    public int[][] SVargas = new int[14 + 9][12];
    /**
     * Replaced in the constructor by the 12 rows from Mid12Bhavas, each holding start, cusp and
     * end longitude.
     */
    public double[][] Bhava = new double[12 + 1][3];
    /**
     * Seven contribution rows plus a totals row, and twelve sign columns plus a totals column.
     * AshtaVargam zeroes and refills it on each call.
     */
    public int[][] AshVarga = new int[8][13];
    /**
     * The dasa running at birth and the days left of it (TotalDays), taken from the Moon's
     * longitude. Every dasa table and list method starts its walk from it.
     */
    public structure.BalanceDasa BalDasa = new structure.BalanceDasa();
    /**
     * Filled by the constructor. GetAstroDayTable and GetPanchangaTableExt fill it themselves when
     * it is still null.
     */
    public structure.MalDateTime MalDate = null;
    public structure.DasaPeriod[] DasaP = null;
    /**
     * The chart date and time. The dasa methods count days from it, and GetStarList takes the
     * birth star from it.
     */
    Calendar CalenderDate = Calendar.getInstance();
    /**
     * Aynamsa is fixed by the constructor and read by the outer-planet methods. SidTime is the
     * local sidereal hour at the chart time, copied from SidTime0, which every Lagnam call
     * overwrites.
     */
    double Aynamsa, SidTime, SidTime0;
    /**
     * Set by the constructor before Gulikan and EngDateToMalayalam run, because both read them.
     * GetStarList swaps them for a while and then restores them.
     */
    private Calendar SunRise, SunSet;
    String DateString;

    /**
     * Stores only the place. PlntPos1 stays all zeros and SunRise and SunSet stay null, so any
     * method that reads those needs the other constructor; the Calendar-based planet methods and
     * the static helpers still work.
     */
    public Planets(double Lati, double Longti, double TimeZ) {
        Latitude = Lati;
        Longitude = Longti;
        TimeZone = TimeZ;
    }
    public Planets(double Lati, double Longti, double TimeZ, Date astrodate, boolean IsDegree) {
        Latitude = Lati;
        Longitude = Longti;
        TimeZone = TimeZ;
        CalenderDate.setTime(astrodate);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        Year = CalenderDate.get(Calendar.YEAR);
        Month = CalenderDate.get(Calendar.MONTH) + 1;
        Day = CalenderDate.get(Calendar.DATE);
        // Local 24-hour clock, turned into UT below with the zone offset.
        Hour = CalenderDate.get(Calendar.HOUR_OF_DAY);
        Minute = CalenderDate.get(Calendar.MINUTE);

        // Hours of UT are the local hours minus the zone offset. For example, 10:30 at zone 5.5
        // gives 5.0, so Hrl is 5 / 24. A local time earlier than the offset gives a negative
        // fraction, which moves julian back into the previous UT day.
        double ZoneHour = Hour + (Minute / 60.0) + (Second / (60.0 * 60.0)) - TimeZ;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(CalenderDate);
        // Julian centuries from the epoch that the other methods name J1900, noon of 1899-12-31:
        // day count minus 694025.5 plus the UT fraction of the day, divided by 36525 days.
        double julian = (J_Day - 694025.5 + Hrl) / 36525.0;
        // Ayanamsa in degrees as a quadratic in Julian centuries. At julian = 1.0 it is 22.460148
        // + 1.396042 + 0.000308 = 23.856498. Lagnam and sLagnam compute the same value and
        // subtract it from the tropical ascendant.
        Aynamsa = 22.460148 + 1.396042 * julian + 0.000308 * julian * julian;

        // Sun
        PlntPos1[1] = Sun(CalenderDate);
        // Moon
        double[] mrk = MoonRahuKethu(CalenderDate, TimeZ);
        // MoonRahuKethu returns the Moon, Rahu and Kethu longitudes in that order, each already
        // wrapped into 0 to 360.
        PlntPos1[2] = mrk[0]; // Moon
        PlntPos1[8] = mrk[1]; // Rahu
        PlntPos1[9] = mrk[2]; // Kethu
        // The Sun was computed first, so its vector sits in prevX and prevY for the planets below.
        // Lagnam does not touch that vector, but it sets SidTime0 as a side effect.
        PlntPos1[0] = Lagnam(CalenderDate); // Lagnam
        // Copied now because Gulikan, Mid12Bhavas and the sunrise and sunset searches all call
        // Lagnam again and overwrite SidTime0 with other times.
        SidTime = SidTime0; // calculated in Lagnam(CalenderDate);
        //
        // Mars
        //
        PlntPos1[3] = Mars(julian);
        //
        // Mercury
        //
        PlntPos1[4] = Mercury(julian);
        // Must run before Jupitar and Saturn, which read the corrections it stores in jupc and
        // satc for this julian.
        InitSatJup(julian);
        //
        // Jupitar
        //
        PlntPos1[5] = Jupitar(julian);
        //
        // Venus
        //
        PlntPos1[6] = Venus(julian);
        //
        // Sat
        //
        PlntPos1[7] = Saturn(julian);
        // Both results must exist before Gulikan and EngDateToMalayalam read them. Each search
        // calls Lagnam and Sun many times, stepping hour by hour and then minute by minute.
        SunRise = SunRise(CalenderDate);
        SunSet = SunSet(CalenderDate);
        //
        // Gulika
        //
        PlntPos1[10] = Gulikan(CalenderDate);

        //
        //Utranus
        //
        PlntPos1[11] = Uranas(julian);
        //
        // Neptune
        //
        PlntPos1[12] = Neptune(julian);
        //
        // Pluto
        //
        PlntPos1[13] = Pluto(julian);
        //
        // Derived points listed in GetPrasanaSpudaTable
        PlntPos1[14] = PlntPos1[0] + PlntPos1[2] + PlntPos1[10];
        // Each derived slot builds on earlier ones, so this order matters: slot 15 adds the Sun to
        // slot 14, and slot 16 adds Rahu to slot 15.
        PlntPos1[15] = PlntPos1[14] + PlntPos1[1];
        PlntPos1[16] = PlntPos1[15] + PlntPos1[8];

        // Weighted sums can go far past one turn. For example, Lagnam 100 and Gulika 50 give 5 ×
        // 100 + 50 = 550. Only the loop below brings such sums back into range before the sign
        // index is taken.
        PlntPos1[17] = (5 * PlntPos1[0]) + PlntPos1[10];
        PlntPos1[18] = (8 * PlntPos1[2]) + PlntPos1[10];
        PlntPos1[19] = (7 * PlntPos1[10]) + PlntPos1[1];
        // Uses slots 17 to 19 before normalization, so their raw, unreduced values add up here.
        PlntPos1[20] = PlntPos1[17] + PlntPos1[18] + PlntPos1[19];
        PlntPos1[21] = PlntPos1[0] + PlntPos1[1];
        // Multiplies the raw sum by 9 before normalizing; for example, 10 + 20 + 30 gives 540.
        PlntPos1[22] = (PlntPos1[0] + PlntPos1[2] + PlntPos1[7]) * 9;

        // Normalizes every slot, then splits it into sign and degree. For example, 250.5 gives
        // sign index 8 and 250.5 − 240 = 10.5 degrees within it.
        for (int i = 0; i < PlntPos1.length; i++) {
            PlntPos1[i] = General.NormalizeDegree(PlntPos1[i]);
            PlntRasiDeg[i] = Rasis[(int) (PlntPos1[i] / 30.0)] + ":" + General.DegreeToString(PlntPos1[i] - (((int) (PlntPos1[i] / 30.0)) * 30.0), IsDegree);
        }
        //
        BalDasa = General.GetBalanceDasaPeriod(mrk[0]);
        // Needs Lagnam and Lagnam10 at the chart time. InitilizeSVarhas on the next line reads
        // these spans, so Bhava must be filled first.
        Bhava = Mid12Bhavas(CalenderDate);
        // Needs the normalized PlntPos1 from the loop above and Bhava from the line above.
        SVargas = InitilizeSVarhas();
        // Taken before EngDateToMalayalam, which moves the passed Date back one day in place when
        // the time is before sunrise.
        DateString = General.GetDateString(astrodate);

        // Reads SunRise and SunSet set earlier in this constructor.
        MalDate = EngDateToMalayalam(astrodate);
        // positions one day later; a longitude that has moved back marks a retrograde planet
        julian = (J_Day - 694024.5 + Hrl) / 36525.0;
        // The return value is unused. The call refreshes prevX and prevY so that the next-day
        // planets below add the next-day Sun vector.
        Sun(julian);
        //
        // Mars
        if (General.NormalizeDegree(Mars(julian) - PlntPos1[3]) > 180) {
            // "$" marks a longitude that has moved back one day later, across 0/360 too.
            PlntRasiDeg[3] += "$";
        }
        //
        // Mercury
        //
        if (General.NormalizeDegree(Mercury(julian) - PlntPos1[4]) > 180) {
            PlntRasiDeg[4] += "$";
        }
        //
        // Jupitar
        //
        if (General.NormalizeDegree(Jupitar(julian) - PlntPos1[5]) > 180) {
            PlntRasiDeg[5] += "$";
        }
        //
        // Venus
        //
        if (General.NormalizeDegree(Venus(julian) - PlntPos1[6]) > 180) {
            PlntRasiDeg[6] += "$";
        }
        //
        // Sat
        //
        if (General.NormalizeDegree(Saturn(julian) - PlntPos1[7]) > 180) {
            PlntRasiDeg[7] += "$";
        }

        // Combust
        if (Distance(PlntPos1[1], PlntPos1[2]) <= 12) {
            PlntRasiDeg[2] += "#";
        }
        if (Distance(PlntPos1[1], PlntPos1[3]) <= 17) {
            PlntRasiDeg[3] += "#";
        }
        if (Distance(PlntPos1[1], PlntPos1[4]) <= 13) {
            PlntRasiDeg[4] += "#";
        }
        if (Distance(PlntPos1[1], PlntPos1[5]) <= 11) {
            PlntRasiDeg[5] += "#";
        }
        if (Distance(PlntPos1[1], PlntPos1[6]) <= 9) {
            PlntRasiDeg[6] += "#";
        }
        // The threshold differs per body. A planet can carry both "$" and "#", with "$" first
        // because it was appended earlier.
        if (Distance(PlntPos1[1], PlntPos1[7]) <= 15) {
            PlntRasiDeg[7] += "#";
        }


    }
    /**
     * Static form of Lagnam that takes place and zone as arguments and leaves SidTime0 untouched.
     * Its steps and results match Lagnam for the same inputs.
     */
    public static double sLagnam(Calendar AstroDate, double Latitude, double Longitude, double TimeZone) {
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - 694025.5 + Hrl) / 36525.0;
        double[] MRK = MoonRahuKethu(AstroDate, TimeZone);
        // Same quadratic as the constructor's Aynamsa.
        double ayanam = 22.460148 + 1.396042 * julian + 0.000308 * julian * julian;
        // Obliquity in degrees. The node from MoonRahuKethu has ayanam added back before its
        // cosine is taken.
        double obliquity = 23.452294 - 0.0130125 * julian + 0.00426 * Math.cos((MRK[1] + ayanam) * DEG_TO_RAD);
        // Sidereal time as a fraction of a day. The value at 0h UT comes from julian in
        // revolutions times 24; UT hours and longitude / 15 hours are added, and the sum is
        // divided by 24.
        double slat = (General.fract(0.2769 + 100.00214 * julian) * 24.0 + (Hrl * 24.0) + Longitude / 15.0) / 24.0;
        double sidereal = General.fract(slat) * 24.0;
        // A negative fraction, possible when the UT hour falls before midnight, is lifted by a
        // full day.
        if (sidereal < 0) {
            sidereal += 24;
        }
        double o_rad = obliquity * Math.PI / 180.0;
        // Reference longitude: the sidereal angle in degrees plus 90. It is used below to choose
        // between the two solutions of the atan.
        double lng_deg = sidereal * 15.0 + 90.0;
        if (lng_deg >= 360) {
            lng_deg -= 360;
        }
        double s_rad = sidereal * Math.PI / 12.0;
        double l_rad = Latitude * DEG_TO_RAD;
        // At zero sidereal angle and zero latitude, stan would be zero. The method returns 90
        // directly in that case, without subtracting ayanam.
        if (s_rad == 0 && l_rad == 0) {
            return 90;
        }
        // stan = tan(latitude) sin(obliquity) + sin(angle) cos(obliquity), and atan(−cos(angle) /
        // stan) gives the ascendant, known only up to 180 degrees.
        double stan = Math.sin(l_rad) * Math.sin(o_rad) / Math.cos(l_rad) + Math.sin(s_rad) * Math.cos(o_rad);
        double degree = Math.atan(-Math.cos(s_rad) / stan) / DEG_TO_RAD;
        // atan gives −90 to 90. Negatives are lifted into 0 to 180, and 180 more is added when the
        // result trails the reference longitude by over 75 degrees, which picks the other of the
        // two solutions.
        if (degree < 0) {
            degree += 180;
        }
        if (lng_deg - degree > 75) {
            degree += 180;
        }
        // Subtracting ayanam turns the tropical ascendant into the sidereal value the chart uses.
        degree -= ayanam;
        if (degree < 0) {
            degree += 360;
        }
        if (lng_deg - degree > 360) {
            degree -= 360;
        }
        return degree;

    }

    /**
     * Builds julian from the calendar and the TimeZone argument, which shadows the field, then
     * forms Mars's elements the same way Mars(double) does.
     */
    public double Mars(Calendar AstroDate, double TimeZone) {
        final double J1900 = 694025.5;
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - J1900 + Hrl) / 36525.0;
        // The return value is unused. The call leaves the matching Sun vector in prevX and prevY
        // for Planet below.
        Sun(julian);
        // Mean longitude: 0.75358 of a revolution at the epoch plus 53.16751 revolutions per
        // century, taking the fraction and multiplying by 360.
        double dLon = General.fract(0.75358 + 53.16751 * julian) * 360.0;
        double dLaN = 311.76 + 0.445 * julian;
        double dLaL = 26.33 - 0.625 * julian;
        double a = 1.5237;
        double dEcc = 0.093313 - 0.000092 * julian;
        double i = 1.850333 + 0.000675 * julian;

        // Ptype 4 is not 1, so Planet adds the stored Sun vector to this Sun-centred position.
        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 4);
    }

    /**
     * Same steps as the Calendar form of Mars, with Mercury's elements and Ptype 2.
     */
    public double Mercury(Calendar AstroDate, double TimeZone) {
        final double J1900 = 694025.5;
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - J1900 + Hrl) / 36525.0;
        Sun(julian);
        double dLon = General.fract(0.43255 + 415.20187 * julian) * 360.0;
        double dLaN = 53.44 + 0.159 * julian;
        double dLaL = 24.69 - 0.211 * julian;
        double a = 0.3871;
        double dEcc = 0.205614 + 0.00002 * julian;
        double i = 7.00288 + 0.001861 * julian;
        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 2);
    }

    /**
     * Same steps as the Calendar form of Mars, with Venus's elements and Ptype 3.
     */
    public double Venus(Calendar AstroDate, double TimeZone) {
        final double J1900 = 694025.5;
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - J1900 + Hrl) / 36525.0;
        Sun(julian);
        double dLon = General.fract(0.88974 + 162.54949 * julian) * 360.0;
        double dLaN = 107.7 + 0.012 * julian;
        double dLaL = 53.22 - 0.496 * julian;
        double a = 0.72333;
        double dEcc = 0.00682 - 0.000048 * julian;
        double i = 3.39363 + 0.001 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 3);
    }

    /**
     * Also runs InitSatJup for this julian, refreshing jupc and satc for every instance before the
     * corrected elements are formed.
     */
    public double Jupitar(Calendar AstroDate, double TimeZone) {
        final double J1900 = 694025.5;
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - J1900 + Hrl) / 36525.0;
        Sun(julian);

        InitSatJup(julian);

        double dLon = General.fract(0.59886 + 8.43029 * julian) * 360.0;
        dLon = dLon + jupc[0];

        double dEcc = 0.048335 - 0.000164 * julian;
        dEcc += jupc[2];
        // The eccentricity already holds jupc[2], and jupc[1] is divided by that corrected value.
        double dLaN = 350.26 + 0.214 * julian + jupc[1] / dEcc;
        double dLaL = 76.98 - 0.386 * julian;
        double a = 5.2026 + jupc[3];
        double i = 1.308376 - 0.005696 * julian;
        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 5);
    }

    /**
     * Same steps as the Calendar form of Jupitar, using satc and Saturn's elements with Ptype 6.
     */
    public double Saturn(Calendar AstroDate, double TimeZone) {
        final double J1900 = 694025.5;
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - J1900 + Hrl) / 36525.0;
        Sun(julian);

        InitSatJup(julian);


        double dLon = General.fract(0.67807 + 3.39476 * julian) * 360.0;
        dLon = dLon + satc[0];
        double dEcc = 0.055862 - 0.000346 * julian;
        dEcc += satc[2];
        double dLaN = 68.64 + 0.562 * julian + satc[1] / dEcc;
        double dLaL = 90.33 - 0.523 * julian;
        double a = 9.5547 + satc[3];
        double i = 2.49252 - 0.00392 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 6);
    }

    /**
     * Builds ten text blocks from PredictionData lookups. Each key comes from GetFielValueString
     * in the form prefix_column_house, and ResultStr[0] is a fixed title.
     */
    public String[] PradictionTable() {
        PredictionData PD = new PredictionData();
        String[] ResultStr = new String[10];
        ResultStr[0] = "\u00a1\u00f0\u00b1\u00c9\u00c9n\u00e4\u00b6\u00c9";
        // Var 0 is the first division column. The next three lookups use columns 2 to 4 of the
        // same row 1 and join the texts with line breaks.
        int Fid = 1, Var = 0;
        String ID = GetFielValueString(Fid, Var);
        ResultStr[1] = "\u00ba\u00b4\u00c9\u00a6\u00c9\u00c9\u00b4\u00c9 : ";
        ResultStr[1] += PD.GetGeneralData(ID);
        ID = GetFielValueString(Fid, 2);
        ResultStr[1] += "\n" + PD.GetGeneralData(ID);
        ID = GetFielValueString(Fid, 3);
        ResultStr[1] += "\n" + PD.GetGeneralData(ID);
        ID = GetFielValueString(Fid, 4);
        ResultStr[1] += "\n" + PD.GetGeneralData(ID);


        // Each remaining block uses column 0 of one SVargas row, counted from the Lagnam's sign in
        // that column.
        ID = GetFielValueString(4, 0);
        ResultStr[2] = "\nV\u00c9\u00d2\u00b4\u00c9x\u00c9 \u00ca\u00b4\u00c9V\u00c9\u00aa\u00c9 : ";
        ResultStr[2] += PD.GetGeneralData(ID);

        ID = GetFielValueString(2, Var);
        ResultStr[3] = "\nV\u00c9\u00d2\u00b4\u00c9x\u00c9 G\u00f2\u00a8\u00c9 : ";
        ResultStr[3] += PD.GetGeneralData(ID);
        // This key uses the Lagnam's own sign directly; for example, sign 5 gives "1_1_5".
        ID = "1_1_" + SVargas[0][Var];
        ResultStr[4] = "\nV\u00c9\u00d2\u00b4\u00c9x\u00c9 S\u00c9\u00aa\u00c9\u00c9\u00c7, n\u00e8\u00f9\u00cax\u00c9E\u00f2 +\u00c9S\u00c9\u00ae\u00fah\u00c9 : ";
        ResultStr[4] += PD.GetGeneralData(ID);

        ID = GetFielValueString(7, 0);
        ResultStr[5] = "\nE\u00f2\u00c9\u00a8\u00c9 : ";
        ResultStr[5] += PD.GetGeneralData(ID);

        ID = GetFielValueString(3, 0);
        ResultStr[6] = "\ni\u00c9xn\u00d6\u00d6\u00af\u00fb\u00ce\u00bai\u00c9 (\u00ba\u00b4\u00c9\u00c9\u00bal\u00aa\u00c9) : ";
        ResultStr[6] += PD.GetGeneralData(ID);
        ID = GetFielValueString(12, 0);
        ResultStr[7] = "\n\u00ca|\u00c9\u00aa\u00c9 \u00ca\u00b4\u00c9x\u00c9\u00c9\u00e4n\u00f9 : ";
        ResultStr[7] += PD.GetGeneralData(ID);
        ID = GetFielValueString(6, 0);
        ResultStr[8] = "\n\u00ca\u00b4\u00c9\u00b4\u00c9\u00c9\u00bd\u00fe, V\u00c9\u00d2\u00b4\u00c9x\u00c9 \u00ba\u00c9\u00c9l\u00c9\u00d2 : ";
        ResultStr[8] += PD.GetGeneralData(ID);
        ID = GetFielValueString(5, 0);
        ResultStr[9] = "\n+\u00c9\u00ccl\u00c9E\u00f2 \u00ce\u00bal\u00c9\u00cai\u00c9 : ";
        ResultStr[9] += PD.GetGeneralData(ID);
        return ResultStr;
    }
    /**
     * Reads the static StarNo, ThithiNo, KaranaNo, NithyaYogaNo and PanDay, so it describes
     * whatever day GetPanchanga handled last. Odd slots hold the texts and even slots hold a
     * single space.
     */
    public String[] PradictionTable2() {
        PredictionData PD = new PredictionData();
        String[] ResultStr = new String[12];
        ResultStr[0] = "Panchanga & Lagna Predictions";
        ResultStr[1] = PD.StarData[StarNo];
        ResultStr[2] = " ";

        ResultStr[3] = PD.ThithiData[ThithiNo];
        ResultStr[4] = " ";

        ResultStr[5] = PD.KaranamData[KaranaNo];
        ResultStr[6] = " ";

        ResultStr[7] = PD.NitYogaData[NithyaYogaNo];
        ResultStr[8] = " ";

        ResultStr[9] = PD.WeekData[PanDay];
        ResultStr[10] = " ";

        // SVargas[0][0] runs from 1 to 12, hence the − 1 to index the data array.
        ResultStr[11] = PD.LgnaData[SVargas[0][0] - 1];

        return ResultStr;
    }
    /**
     * Did is the house of row Fid's sign counted from the Lagnam's sign in the same column, 1 to
     * 12. For example, Lagnam sign 11 and planet sign 2 give 2 − 11 + 1 = −8, plus 12 is house 4.
     */
    private String GetFielValueString(int Fid, int Var) {
        int Did = SVargas[Fid][Var] - SVargas[0][Var] + 1;
        if (Did < 1) {
            Did += 12;
        }
        // Maps the row to the first key part. Row 1 becomes 2, so Fid 1, Var 0 and house 4 yield
        // "2_1_4".
        int[] Fd = new int[13];
        Fd[0] = 1;
        Fd[1] = 2;
        Fd[2] = 8;
        Fd[3] = 5;
        Fd[4] = 3;
        Fd[5] = 6;
        Fd[6] = 4;
        Fd[7] = 7;
        Fd[8] = 8;
        Fd[9] = 9;
        Fd[10] = 10;
        Fd[11] = 11;
        Fd[12] = 12;
        // Var 0 is written as 1 in the key, so columns 0 and 1 produce the same keys.
        return Fd[Fid] + "_" + ((Var == 0) ? 1 : Var) + "_" + Did;

    }
    /**
     * Lists each sub-period that ends after birth, walking eight dasas from the birth dasa. Each
     * entry carries prediction text keyed by the DSerial numbers of the dasa and sub lords.
     */
    String[] GetDasaTableWithPrediction() {
        int[] DasaYears = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
        String[] DasaNames = new String[]{"E\u00e4\u00f2i\u00c9\u00d6", "\u00b6\u00c9\u00d6G\u00f2", "\u00ae\u00ca\u00b4\u00c9",
                "S\u00c9xp\u00f9", "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
                "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00cax\u00c9", "\u00a4\u00c9\u00d6v\u00c9"};
        // Maps a dasa index to the number used in PredictionData keys; for example, index 0
        // becomes 8 and index 2 becomes 1.
        int[] DSerial = new int[]{8, 9, 1, 2, 3, 4, 5, 6, 7};
        // 75 slots: one header, at most 8 × 9 = 72 sub-period texts, and the empty slot opened
        // after the last one.
        String[] DasaP = new String[75];


        int FromDays = General.DateToDays(CalenderDate);
        // Start day of the birth dasa: the birth day plus its remaining days, minus its full
        // length. For example, Moon (10 years) with 1000 days left started 1000 − 3652 = 2652 days
        // before birth.
        double FrDa2 = BalDasa.TotalDays + FromDays - (int) (DasaYears[BalDasa.DasaNo] * 365.25);
        int Dai = BalDasa.DasaNo;
        DasaP[0] = "n\u00f9\u00b6\u00c9\u00c9 +\u00c9\u00e8\u00ae\u00fa +{\u00c9\u00bd\u00fe\u00c9\u00ae\u00fa : "
                + PredictionData.GetDasaData("20_20") + "\n";
        int DasaP_co = 1;
        for (int da1 = 0; da1 < 8; da1++) {
            int Daj = Dai;
            // Writes the dasa header into the current slot; the first sub-period written for this
            // dasa then appends to the same slot.
            DasaP[DasaP_co] = DasaNames[Daj] + ": " + PredictionData.GetDasaData(DSerial[Dai] + "_10") + "\n\n";
            for (int da2 = 0; da2 < 9; da2++) {
                // Adds a sub-period of Y(dasa) × Y(sub) × 3.04375 days; for example, Moon 10 and
                // Mars 7 add 213.06 days. FrDa2 stays fractional, so truncation only happens in
                // EndDay and does not accumulate.
                FrDa2 += DasaYears[Dai] * DasaYears[Daj] * 3.04375;
                int EndDay = (int) FrDa2;
                // Skips sub-periods that ended before birth, so the birth dasa only shows its
                // remaining part.
                if (EndDay > FromDays) {
                    DasaP[DasaP_co] += DasaNames[Dai] + " - " + DasaNames[Daj] + ": +\u00c6i\u00c9 ";
                    DasaP[DasaP_co] += General.DaysToDateString(EndDay);
                    DasaP[DasaP_co] += ", =\u00a9\u00c9 " + General.DaysToAgeString(EndDay - FromDays) + "\n";
                    DasaP[DasaP_co] += PredictionData.GetDasaData(DSerial[Dai] + "_" + DSerial[Daj]) + "\n";
                    DasaP_co++;
                    // Opens the next slot as empty text so that later appends do not start from
                    // null.
                    DasaP[DasaP_co] = "";
                }

                // Sub-periods cycle through all nine lords, starting from the dasa's own lord and
                // wrapping from 8 to 0.
                Daj++;
                if (Daj > 8) {
                    Daj = 0;
                }
            }
            Dai++;
            if (Dai > 8) {
                Dai = 0;
            }

        }

        return DasaP;
    }
    /**
     * Static. Derives star, thithi, karanam, yoga, weekday and dasa rows from given Sun and Moon
     * longitudes and a day, and stores their indices in the static fields that PradictionTable2
     * reads. Full appends extra sub-counts to three rows.
     */
    public static String[][] GetPanchanga(double SnPosition, double MnPosition, Calendar CurrentDate, boolean Full) {

        // For each of the 30 thithis, one plus the karanam index of its first half; T_R_P1 holds
        // the same for the second half.
        int[] T_R_P = new int[]{11, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 9};
        int[] T_R_P1 = new int[]{1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 8, 10};
        String[] Karanams = new String[]{"\u00a1\u00f0\u00d2b\u00c9", "\u00caS\u00c9i\u00c9\u00c9", "M\u00c9v\u00c9\u00c9",
                "M\u00c9\u00c9\u00aa\u00c9", "\u00bd\u00c9\u00e4\u00e4\u00ae", "\u00ba\u00c9\u00d6+\u00ae",
                "\u00bd\u00c9l\u00c9\u00d2", "\u00ca\u00b4\u00c9\u00b9]\u00d2", "S\u00c9\u00d2i\u00c9\u00c9",
                "M\u00c9P\u00c9\u00c9", "M\u00c9\u00c9\u00aa\u00c9", "\u00bd\u00c9\u00e4\u00e4\u00ae",
                "\u00ba\u00c9\u00d6+\u00ae", "\u00bd\u00c9l\u00c9\u00d2", "\u00ca\u00b4\u00c9\u00ca\u00b9]",
                "S\u00c9\u00d2i\u00c9\u00c9", "M\u00c9v\u00c9\u00c9", "M\u00c9\u00c9\u00aa\u00c9",
                "\u00bd\u00c9\u00e4\u00e4\u00ae", "\u00ba\u00c9\u00d6+\u00ae", "\u00bd\u00c9l\u00c9\u00d2",
                "\u00ca\u00b4\u00c9\u00ca\u00b9]", "S\u00c9\u00d2i\u00c9\u00c9", "M\u00c9P\u00c9\u00c9",
                "M\u00c9\u00c9\u00aa\u00c9", "\u00b6\u00c9\u00e4\u00e4\u00ae", "\u00ba\u00c9\u00d6+\u00ae",
                "\u00bd\u00c9l\u00c9\u00d2", "\u00ca\u00b4\u00c9\u00ca\u00b9]",
                "S\u00c9\u00c9\u00e8\u00e8{\u00c9\u00c9\u00aa\u00c9\u00c9"};
        String[] Karanams1 = new String[]{"\u00bd\u00c9\u00e4\u00e4\u00ae", "\u00ba\u00c9\u00d6+\u00ae", "\u00bd\u00c9l\u00c9\u00d2",
                "\u00ca\u00b4\u00c9\u00ca\u00b9]", "S\u00c9\u00d2i\u00c9\u00c9", "M\u00c9P\u00c9\u00c9",
                "M\u00c9\u00c9\u00aa\u00c9", "\u00bd\u00c9\u00e4\u00e4\u00ae", "\u00ba\u00c9\u00d6+\u00ae",
                "\u00bd\u00c9l\u00c9\u00d2", "\u00ca\u00b4\u00c9\u00ca\u00b9]", "S\u00c9\u00d2i\u00c9\u00c9",
                "M\u00c9P\u00c9\u00c9", "M\u00c9\u00c9\u00aa\u00c9", "\u00bd\u00c9\u00e4\u00e4\u00ae",
                "\u00ba\u00c9\u00d6+\u00ae", "\u00bd\u00c9l\u00c9\u00d2", "\u00ca\u00b4\u00c9\u00ca\u00b9]",
                "S\u00c9\u00d2i\u00c9\u00c9", "M\u00c9v\u00c9\u00c9", "M\u00c9\u00c9\u00aa\u00c9",
                "\u00bd\u00c9\u00e4\u00e4\u00ae", "\u00ba\u00c9\u00d6+\u00ae", "\u00bd\u00c9l\u00c9\u00d2",
                "\u00ca\u00b4\u00c9\u00ca\u00b9]", "S\u00c9\u00d2i\u00c9\u00c9", "M\u00c9P\u00c9\u00c9",
                "M\u00c9\u00c9\u00aa\u00c9", "\u00b6\u00c9\u00e4\u00e4\u00ae",
                "\u00ba\u00c9{\u00c9\u00c7 \u00ba\u00c9\u00c9\u00c4{\u00c9"};
        String[] NithaYogas = new String[]{"\u00ca\u00b4\u00c9\u00b6E\u00f2\u00a6\u00c9 \u00aa\u00c9\u00c9\u00e4M\u00c9",
                "|\u00c9\u00d2\u00cai\u00c9 \u00aa\u00c9\u00c9\u00e4M\u00c9",
                "+\u00c9\u00aa\u00c9\u00d6&\u00aa\u00c9\u00c9\u00e4\u00e4M\u00c9\u00c6",
                "\u00ba\u00c9\u00c9\u00e8\u00a6\u00c9\u00c9M\u00aa\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b6\u00c9\u00c9\u00e4\u00a6\u00c9x\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "+\u00cai\u00c9M\u00c9hb\u00f7\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00ba\u00c9\u00d6E\u00f2\u00ae\u00c2\u00fa\u00a8\u00a8\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "v\u00c9\u00de\u00cai\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b6\u00c9\u00d6\u00b1\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "M\u00c9hb\u00f5\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b4\u00c9\u00de\u00car\u00f9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "w\u00c9\u00d6\u00b4\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b4\u00aa\u00c9\u00c9P\u00c9\u00c9i\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00bd\u00fe\u00ae\u00c2\u00fa\u00b9\u00c9h\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b4\u00c9X\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00ca\u00ba\u00c9r\u00f9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b4\u00aa\u00c9i\u00c9\u00d2{\u00c9\u00c9i\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b4\u00c9\u00ca\u00ae\u00fa\u00aa\u00c9\u00c9x\u00c9 \u00aa\u00c9\u00c9\u00e4M\u00c9",
                "{\u00c9\u00ca\u00ae\u00faP\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00ca\u00b6\u00c9\u00b4\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00ca\u00ba\u00c9r\u00f9\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00ba\u00c9\u00c9\u00f9v\u00aa\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b6\u00c9\u00d6\u00a7\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b6\u00c9\u00d6\u00a6\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00a5\u00c9\u00c0\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00a8\u00c9\u00bd\u00e4\u00fexp\u00f9\u00aa\u00c9\u00c9\u00e4M\u00c9",
                "\u00b4\u00c9\u00e8v\u00c9\u00de\u00cai\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9"};
        String[] WeekDays = new String[]{"\u00ae\u00fa\u00ca\u00b4\u00c9\u00b4\u00c9\u00c9\u00ae\u00fa",
                "\u00ba\u00c9\u00c9\u00e4\u00a8\u00c9\u00b4\u00c9\u00c9\u00ae\u00fa",
                "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9\u00b4\u00c9\u00c9\u00ae\u00fa",
                "\u00a4\u00c9\u00d6v\u00c9\u00b4\u00c9\u00c9\u00ae",
                "M\u00c9\u00d6\u00af\u00f0\u00b4\u00c9\u00c9\u00c9\u00ae",
                "\u00b6\u00c9\u00d6G\u00f2\u00b4\u00c9\u00c9\u00ae\u00fa",
                "\u00b6\u00c9\u00cax\u00c9\u00b4\u00c9\u00c9\u00ae"};
        String[] ThithisNam = new String[]{"|\u00c9l\u00c9\u00a8\u00c9 {\u00c9n\u00f9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "u\u00f9\u00d2i\u00c9\u00d2\u00aa\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "i\u00c9\u00dei\u00c9\u00d2\u00aa\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "S\u00c9i\u00c9\u00d6\u00ccl\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "{\u00c9\\S\u00c9\u00ca\u00a8\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "\u00b9\u00c9\u00ce\u00b9]\u00f5, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "\u00ba\u00c9{i\u00c9\u00ca\u00a8\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "+\u00b9]\u00f5\u00ca\u00a8\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "x\u00c9\u00b4\u00c9\u00ca\u00a8\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "n\u00f9\u00b6\u00c9\u00ca\u00a8\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "BE\u00f2\u00c9n\u00f9\u00ca\u00b6\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "u\u00f9\u00c9n\u00f9\u00ca\u00b6\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "j\u00c9\u00aa\u00c9\u00c9\u00e4n\u00f9\u00ca\u00b6\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "S\u00c9i\u00c9\u00d6n\u00c7\u00f9\u00ca\u00b6\u00c9, \u00b6\u00c9\u00d6C\u00b1\u00c9{\u00c9I\u00c9",
                "{\u00c9\u00da\u00cch\u00c9\u00a8\u00c9\u00c9, {\u00c9\u00dax\u00c9\u00a8\u00c9",
                "|\u00c9l\u00c9\u00a8\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "u\u00f9\u00d2\u00cai\u00c9\u00aa\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "i\u00c9\u00dei\u00c9\u00d2\u00aa\u00c9,  E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "S\u00c9i\u00c9\u00d6\u00ccl\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "{\u00c9\\S\u00c9\u00ca\u00a8\u00c9,  E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "\u00b9\u00c9\u00ce\u00b9],\u00f5  E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "\u00ba\u00c9{i\u00c9\u00ca\u00a8\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "+\u00b9]\u00f5\u00ca\u00a8\u00c9,  E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "x\u00c9\u00b4\u00c9\u00ca\u00a8\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "n\u00f9\u00b6\u00c9\u00ca\u00a8\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "BE\u00f2\u00c9n\u00f9\u00ca\u00b6\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "u\u00f9\u00c9n\u00f9\u00ca\u00b6\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "j\u00c9\u00aa\u00c9\u00c9\u00e4n\u00f9\u00ca\u00b6\u00c9,  E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "S\u00c9i\u00c9\u00d6n\u00c7\u00f9\u00ca\u00b6\u00c9, E\u00de\u00f2\u00b9h\u00c9{\u00c9I\u00c9",
                "+\u00a8\u00c9\u00c9\u00b4\u00c9\u00ba\u00aa\u00c9  "};
        String[][] PTable = new String[12][2];
        // Each star spans 360 / 27 = 13.333 degrees, so multiplying by 3 / 40 counts them. For
        // example, Moon 100 gives 7.5, which is star 7, quarter (int)(0.5 × 4) + 1 = 3.
        double GS = ((MnPosition) * (3.0 / 40.0));
        StarNo = (int) (GS);
        PTable[0][0] = "x\u00c9I\u00c9j\u00c9";
        PTable[0][1] = General.GetStarName(StarNo) + " : " + ((int) ((fract(GS)) * 4) + 1);
        // The extra count splits the star into 60 parts as (int)(fraction × 60) + 1; for example,
        // fraction 0.5 gives 31.
        if (Full) {
            PTable[0][1] += " - {\u00c9\u00c9n\u00f9, " + ((int) ((fract(GS)) * 60) + 1) + " x\u00c9\u00c9\u00ca]\u00f5E\u00f2\u00c9";
        }

        PTable[1][0] = "\u00cai\u00c9\u00cal\u00c9";
        // Thithi comes from the Moon's lead over the Sun, wrapped into 0 to 360, at 12 degrees
        // each. For example, Moon 100 and Sun 40 lead by 60, which is thithi 5 of 0 to 29.
        double TH = MnPosition - SnPosition;
        if (TH < 0) {
            TH += 360.0;
        }
        ThithiNo = (int) (TH) / 12;
        PTable[1][1] = ThithisNam[ThithiNo];
        if (Full) {
            PTable[1][1] += ", " + ((int) ((fract((TH) / 12.0)) * 60) + 1) + " x\u00c9\u00c9\u00ca]\u00f5E\u00f2\u00c9";
        }

        PTable[2][0] = "E\u00f2\u00ae\u00fah\u00c9";
        // The first half of the thithi takes its name from Karanams and its index from T_R_P; the
        // second half uses Karanams1 and T_R_P1. KaranaNo is made zero-based.
        if (fract((TH) / 12.0) < 0.5) {
            PTable[2][1] = Karanams[ThithiNo];
            KaranaNo = T_R_P[ThithiNo] - 1;
        } else {
            PTable[2][1] = Karanams1[ThithiNo];
            KaranaNo = T_R_P1[ThithiNo] - 1;
        }
        PTable[3][0] = "\u00cax\u00c9i\u00aa\u00c9\u00aa\u00c9\u00c9\u00e4M\u00c9";
        // Yoga comes from the sum of the two longitudes in 13.333-degree steps. For example, Moon
        // 300 and Sun 200 give 37.5, which becomes 10.5 after subtracting 27, so yoga 10.
        GS = ((MnPosition + SnPosition) * (3.0 / 40.0));
        if (GS > 27) {
            GS = GS - 27;
        }
        NithyaYogaNo = (int) (GS);
        PTable[3][1] = NithaYogas[NithyaYogaNo];
        if (Full) {
            PTable[3][1] += ", " + ((int) ((fract(GS)) * 60) + 1) + " x\u00c9\u00c9\u00ca]\u00f5E\u00f2\u00c9";
        }
        // Calendar.SUNDAY is 1, so Sunday becomes 0 and Saturday becomes 6.
        PanDay = CurrentDate.get(Calendar.DAY_OF_WEEK) - 1;
        PTable[4][0] = "\u00canx\u00c9";
        PTable[4][1] = WeekDays[PanDay];

        PTable[5][0] = "M\u00c9\u00a6\u00c9\u00c7\u00ca\u00b6\u00c9\u00b9]\u00f5n\u00f9\u00b6\u00c9\u00c9";
        // Dasa balance from the Moon longitude given, shown as name-years:months:days.
        structure.BalanceDasa BD = General.GetBalanceDasaPeriod(MnPosition);
        PTable[5][1] = BD.DasaName + "-" + BD.Years + ":" + BD.Months + ":" + BD.Days;

        // Expects at least four comma-separated parts. Parts 0 and 1 fill rows 6 and 7, and parts
        // 2 and 3 are rejoined for row 8.
        String[] NowDsm = General.GetDasaNow(BD, CurrentDate).split(",");
        PTable[6][0] = "+\u00c9\u00aa\u00c9\u00d6";
        PTable[6][1] = NowDsm[0];
        PTable[7][0] = "n\u00b6\u00c9 +\u00a4\u00c9";
        PTable[7][1] = NowDsm[1];

        PTable[8][0] = "n\u00b6\u00c9 \u00cax\u00c9E\u00f2\u00b1\u00c9";
        PTable[8][1] = NowDsm[2] + "," + NowDsm[3];

        PTable[9][0] = "M\u00c9h\u00c9, n\u00e4\u00f9\u00b4\u00c9i\u00c9\u00c9, \u00b4\u00c9\u00deI\u00c9";
        // Rows 9 and 10 are General lookups by star number, using kinds 1 and 2.
        PTable[9][1] = General.GetStarMis(1, StarNo);
        PTable[10][0] = "\u00aa\u00c9\u00c9\u00e4\u00cax\u00c9, \u00a6\u00c9\u00dai\u00c9, \u00a8\u00c9\u00deM\u00c9, {\u00c9\u00caI\u00c9";
        PTable[10][1] = General.GetStarMis(2, StarNo);

        return PTable;
    }
    /**
     * Finds, to the minute, the edge of the karanam current at SZDate. Ptype 1 steps back an hour
     * at a time until the karanam changes, then forward a minute at a time until it returns,
     * giving its first minute. Ptype −1 mirrors this and gives the last minute. It works on a
     * copy, so SZDate is left unchanged.
     */
    private static String KaranamRise(Calendar SZDate, double TimeZone, int Ptype) {
        Calendar ThD = Calendar.getInstance();
        ThD.setTime(SZDate.getTime());
        int Kn = General.Karanam(ThD, TimeZone);
        int Sr = 0;
        do {
            ThD = General.AddSeconds(ThD, Ptype * -(1 * 60 * 60));
            Sr = General.Karanam(ThD, TimeZone);
        } while (
                Kn == Sr);
        do {
            ThD = General.AddSeconds(ThD, Ptype * 60);
        } while (
                Sr == General.Karanam(ThD, TimeZone));
        // Returns "day - hour:minute" without zero padding, for example "7 - 5:3".
        return ThD.get(Calendar.DATE) + " - " + ThD.get(Calendar.HOUR_OF_DAY) + ":" + ThD.get(Calendar.MINUTE);
    }
    /**
     * Returns {Moon, Rahu, Kethu} longitudes in degrees from a truncated lunar series. The
     * TimeZone argument converts the calendar's local time to UT.
     */
    public static double[] MoonRahuKethu(Calendar datetime, double TimeZone) {

        double[] Ret = new double[3];
        int Hour = datetime.get(Calendar.HOUR_OF_DAY);
        int Minute = datetime.get(Calendar.MINUTE);

        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(datetime);
        double julian = (J_Day - 694025.5 + Hrl) / 36525.0;

        // MP and PA are the Sun's mean longitude and perigee terms, the same values the Sun
        // methods use. RA, SP and KA are the Moon's mean longitude, perigee and node, each a
        // fraction of a revolution times 360.
        double MP = General.fract(99.99826 * julian + .71455);
        MP *= 360.0;
        double PA = .323 * julian + 258.76;
        double RA = General.fract(1336.851353 * julian + .68882);
        RA *= 360.0;
        double SP = General.fract(11.298994 * julian + .8663 - .000030 * julian * julian);
        SP *= 360;
        // The node term decreases with time, so its argument is negative once julian passes about
        // 0.122. A negative result is lifted by 360.
        double KA = General.fract(.65756 - julian * 5.376495);
        KA *= 360;
        if (KA < 0) {
            KA += 360;
        }
        // D is the Moon's mean anomaly, M the Sun's, F the Moon's mean elongation from the Sun,
        // and G its distance from the node, all in radians.
        double D = (RA - SP) * DEG_TO_RAD;
        double M = (MP - PA) * DEG_TO_RAD;
        double F = (RA - MP) * DEG_TO_RAD;
        double G = (RA - KA) * DEG_TO_RAD;
        // The largest terms are 6.2888 sin D (equation of centre), 1.274 sin(2F − D) (evection),
        // 0.6583 sin 2F (variation) and −0.1856 sin M (annual equation). The rest are smaller
        // periodic corrections from the same terms.
        double long_c =
                RA
                + 6.2888 * (Math.sin(D)) + .21360 * (Math.sin(2.0 * D)) + .01000 * (Math.sin(3.0 * D))
                + 1.27400 * (Math.sin(2.0 * F - D))
                + .00850 * (Math.sin(4.0 * F - 2.0 * D))
                - .03470 * (Math.sin(F)) + .65830 * (Math.sin(2.0 * F))
                + .00390 * (Math.sin(4.0 * F)) - .18560 * (Math.sin(M))
                - .00210 * (Math.sin(2.0 * M))
                + .00520 * (Math.sin(D - F)) - .05880 * (Math.sin(2.0 * D - 2.0 * F))
                + .05720 * (Math.sin(2.0 * F - D - M))
                + .05330 * (Math.sin(D + 2.0 * F)) + .04580 * (Math.sin(2.0 * F - M))
                + .04100 * (Math.sin(D - M)) - .03050 * (Math.sin(D + M))
                - .02370 * (Math.sin(3.0 * G - D)) - .01530 * (Math.sin(2.0 * G - 2.0 * F))
                + .01070 * (Math.sin(4.0 * F - D)) - .00790 * (Math.sin(-D + M + 2.0 * F))
                - .00680 * (Math.sin(M + 2.0 * F))
                + .00500 * (Math.sin(M + F)) - .00230 * (Math.sin(D + F))
                + .00400 * (Math.sin(2.0 * D + 2.0 * F)) + .00400 * (Math.sin(D - M + 2.0 * F))
                - .00370 * (Math.sin(3.0 * D - 2.0 * F)) - .00260 * (Math.sin(D - 2.0 * F + 2.0 * G))
                + .00270 * (Math.sin(2.0 * D - M))
                - .00240 * (Math.sin(2.0 * D + M - 2.0 * F))
                + .00220 * (Math.sin(2.0 * F - 2.0 * M)) - .00210 * (Math.sin(2.0 * D + M))
                + .00210 * (Math.sin(DEG_TO_RAD * KA)) + .00210 * (Math.sin(2.0 * F - D - 2.0 * M))
                - .00180 * (Math.sin(D + 2.0 * F - 2.0 * G)) + .00120 * (Math.sin(4.0 * F - D - M))
                - .00080 * (Math.sin(3.0 * F - D));
        // Projects the orbit longitude onto the ecliptic with −0.1143 sin 2(λ − node), adds a
        // fixed 0.004, then wraps the result once into 0 to 360.
        double NA = long_c - (.11430 * Math.sin((long_c - KA) * (DEG_TO_RAD * 2.0)));
        NA += .0040;
        if (NA >= 360) {
            NA -= 360;
        }
        if (NA < 0) {
            NA += 360;
        }
        Ret[0] = NA;
        // Rahu is the node and Kethu sits opposite it; for example, node 300 gives Kethu 120.
        Ret[1] = KA;
        KA += 180;
        Ret[2] = KA >= 360 ? KA - 360 : KA;
        return Ret;
    }
    /**
     * Same edge search as KaranamRise, applied to the yoga number from General.NithayYoga.
     */
    private static String NithayYogaRise(Calendar SZDate, double TimeZone, int Ptype) {
        Calendar ThD = Calendar.getInstance();
        ThD.setTime(SZDate.getTime());
        int Kn = General.NithayYoga(ThD, TimeZone);
        int Sr = 0;
        do {
            ThD = General.AddSeconds(ThD, Ptype * -(1 * 60 * 60));
            Sr = General.NithayYoga(ThD, TimeZone);
        } while (
                Kn == Sr);
        do {
            ThD = General.AddSeconds(ThD, Ptype * 60);
        } while (
                Sr == General.NithayYoga(ThD, TimeZone));
        return ThD.get(Calendar.DATE) + " - " + ThD.get(Calendar.HOUR_OF_DAY) + ":" + ThD.get(Calendar.MINUTE);
    }
    /**
     * Solves the orbit of one body and returns an Earth-centred longitude from 0 up to 360. FA
     * minus FB gives the mean anomaly, FD is the eccentricity, FE the inclination in degrees and
     * FF the orbit size. Ptype 1 marks the Sun, whose rectangular position is stored in prevX and
     * prevY; every other Ptype adds that stored vector to its own Sun-centred position.
     */
    private static double Planet(double FA, double FB, double FC, double FD, double FE, double FF, int Ptype) {
        // mean anomaly in radians
        double MA = FA - FB;
        // A negative difference is lifted once by 360 before conversion.
        if (MA < 0) {
            MA += 360;
        }
        MA = DEG_TO_RAD * MA;
        // eccentric anomaly by Newton iteration of Kepler's equation
        double FG = MA + FD * Math.sin(MA);
        double FH;
        do {
            // Newton step on E − e sin E − M = 0, starting from M + e sin M. It stops once a step
            // is no larger than 0.01 radians.
            FH = (FG - FD * Math.sin(FG) - MA) / (1 - FD * Math.cos(FG));
            FG -= FH;
        } while (Math.abs(FH) > 0.01);
        // Distance from the Sun: FF × (1 − e cos E).
        double FI = FF * (1 - FD * Math.cos(FG));
        // FJ = tan(45° − asin(e) / 2) = √((1 − e) / (1 + e)), so FO is half the true anomaly, from
        // tan(ν/2) = √((1 + e) / (1 − e)) tan(E/2).
        double FJ = Math.tan(0.7853981633974483 - (Math.atan(FD / Math.sqrt(1.0 - FD * FD))) / 2.0);
        double FO = Math.atan(Math.tan(FG / 2.0) / FJ);
        double FE_rad = FE * DEG_TO_RAD;
        // atan returns −π/2 to π/2. Adding π keeps the half-angle in 0 to π, so the doubled angle
        // covers the whole turn.
        if (FO < 0) {
            FO += Math.PI;
        }
        // Orbit longitude: the true anomaly plus FB, in radians.
        double FL = 2.0 * FO + FB * DEG_TO_RAD;
        double FM = FL - FE_rad;
        double FN = (1.0 - Math.cos(FE_rad));
        // Rectangular coordinates with an inclination correction scaled by 1 − cos(inclination).
        // With zero inclination, as for the Sun, they reduce to r cos FL and r sin FL.
        double FX = FI * (Math.cos(FL) + (Math.sin(FM)) * (Math.sin(FE_rad)) * FN);
        double FK = FI * (Math.sin(FL) - (Math.sin(FM)) * (Math.cos(FE_rad)) * FN);
        // For the Sun, the stored vector equals its own, so the sum below doubles it and leaves
        // the angle unchanged.
        if (Ptype == 1) {
            prevX = FX;
            prevY = FK;
        }
        FX += prevX;
        FK += prevY;
        // Quadrant choice for atan. For example, FX = −1 and FK = 1 give −45 + 180 = 135, and FX =
        // 1 and FK = −1 give −45 + 360 = 315.
        double ret = Math.atan(FK / FX) / DEG_TO_RAD;
        if (FX < 0) {
            ret += 180;
        } else if (FK < 0) {
            ret += 360;
        }
        return ret;
    }
    /**
     * Same edge search as KaranamRise, applied to the Moon's star number, computed as in
     * GetPanchanga.
     */
    private static String StarRise(Calendar SZDate, double TimeZone, int Ptype) {
        Calendar ThD = Calendar.getInstance();
        ThD.setTime(SZDate.getTime());
        double[] MRK = MoonRahuKethu(ThD, TimeZone);
        int Kn = (int) (MRK[0] * (3.0 / 40.0));
        int Sr = 0;
        do {
            ThD = General.AddSeconds(ThD, Ptype * -(1 * 60 * 60));
            MRK = MoonRahuKethu(ThD, TimeZone);
            Sr = (int) (MRK[0] * (3.0 / 40.0));
        } while (
                Kn == Sr);
        do {
            ThD = General.AddSeconds(ThD, Ptype * 60);
        } while (
                Sr == (int) (MoonRahuKethu(ThD, TimeZone)[0] * (3.0 / 40.0)));

        return ThD.get(Calendar.DATE) + " - " + ThD.get(Calendar.HOUR_OF_DAY) + ":" + ThD.get(Calendar.MINUTE);
    }
    /**
     * Static Sun longitude from a calendar and a zone offset. As Ptype 1 it also replaces prevX
     * and prevY, which affects the next planet call in any instance.
     */
    public static double Sun(Calendar datetime, double TimeZone) {
        final double J1900 = 694025.5;
        int Hour = datetime.get(Calendar.HOUR_OF_DAY);
        int Minute = datetime.get(Calendar.MINUTE);
        double ZoneHour = Hour + (Minute / 60.0) - TimeZone;
        double Hrl = ZoneHour / 24.0;
        long J_Day = General.JulianDay(datetime);
        double julian = (J_Day - J1900 + Hrl) / 36525.0;
        double el = General.fract(0.71455 + 99.99826 * julian);
        el *= 360.0;
        // The perigee term and the slowly shrinking 0.016751 eccentricity go to Planet with zero
        // inclination and unit orbit size.
        double fpm = 258.76 + .323 * julian;
        return Planet(el, fpm, 0.0, 0.016751 - 0.000042 * julian, 0.0, 1.0, 1);
    }
    /**
     * Same edge search as KaranamRise, applied to the thithi number from General.Thithi.
     */
    private static String ThithiRise(Calendar SZDate, double TimeZone, int Ptype) {
        Calendar ThD = Calendar.getInstance();
        ThD.setTime(SZDate.getTime());
        int Kn = General.Thithi(ThD, TimeZone);
        int Sr = 0;
        do {
            ThD = General.AddSeconds(ThD, Ptype * -(1 * 60 * 60));
            Sr = General.Thithi(ThD, TimeZone);
        } while (
                Kn == Sr);
        do {
            ThD = General.AddSeconds(ThD, Ptype * 60);
        } while (
                Sr == General.Thithi(ThD, TimeZone));
        return ThD.get(Calendar.DATE) + " - " + ThD.get(Calendar.HOUR_OF_DAY) + ":" + ThD.get(Calendar.MINUTE);
    }

    /**
     * Local calendar parts of the chart time, set only by the five-argument constructor; Month
     * runs from 1 to 12.
     */
    int Year, Month, Day, Hour, Minute;

    /**
     * Adds twelve 0/1 flags to row Op − 1 of AshVarga, with flag i going to the sign i places
     * after Rasi; the parameters are only positions 1 to 12 in that run. For example, with Rasi
     * 11, flags 0 and 1 land in columns 10 and 11 and flag 2 wraps to column 0.
     */
    private void ashcomp(int SN, int MN, int MR, int RH, int JU, int VE, int SA, int AS, int KE, int NE, int PL, int UR, int Rasi, int Op) {
        int[] dp = new int[12];
        dp[0] = SN;
        dp[1] = MN;
        dp[2] = MR;
        dp[3] = RH;
        dp[4] = JU;
        dp[5] = VE;
        dp[6] = SA;
        dp[7] = AS;
        dp[8] = KE;
        dp[9] = NE;
        dp[10] = PL;
        dp[11] = UR;
        for (int i = 0; i < 12; i++) {
            int k = Rasi + i - 1;
            if (k > 11) {
                k -= 12;
            }
            AshVarga[Op - 1][k] += dp[i];
        }
    }
    /**
     * Fills seven rows of counts, each fed by eight reference signs (the labelled Sun, Moon, Mars,
     * Mercury, Jupiter, Venus, Saturn and ascendant), adds totals, and returns the field itself
     * rather than a copy.
     */
    public int[][] AshtaVargam() {
        // Clears the array first, because ashcomp only adds to it.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 13; j++) {
                AshVarga[i][j] = 0;
            }
        }
        // Sign numbers 1 to 12 from the stored longitudes; for example, 250.5 gives (int)(8.35) +
        // 1 = 9.
        int As = (int) (PlntPos1[0] / 30.0) + 1;
        int Sn = (int) (PlntPos1[1] / 30.0) + 1;
        int Mn = (int) (PlntPos1[2] / 30.0) + 1;
        int Ms = (int) (PlntPos1[3] / 30.0) + 1;
        int Bg = (int) (PlntPos1[4] / 30.0) + 1;
        int Jw = (int) (PlntPos1[5] / 30.0) + 1;
        int Sk = (int) (PlntPos1[6] / 30.0) + 1;
        int Sn1 = (int) (PlntPos1[7] / 30.0) + 1;

        // Sun
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, Sn, 1);
        // moon
        ashcomp(0, 0, 1, 0, 0, 1, 0, 0, 0, 1, 1, 0, Mn, 1);
        // mars
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, Ms, 1);
        // budha == 4
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, Bg, 1);
        // jupiter
        ashcomp(0, 0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, Jw, 1);
        // Sukara
        ashcomp(0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, Sk, 1);
        // Sani 1
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, Sn1, 1);
        // ascendhand
        ashcomp(0, 0, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, As, 1);
        //
        // Sun
        ashcomp(0, 0, 1, 0, 0, 1, 1, 1, 0, 1, 1, 0, Sn, 2);
        // moon
        ashcomp(1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, Mn, 2);
        // mars
        ashcomp(0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 0, Ms, 2);
        // budha == 4
        ashcomp(1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, Bg, 2);
        // jupiter
        ashcomp(1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, Jw, 2);
        // Sukara
        ashcomp(0, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, Sk, 2);
        // Sani 1
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1, 0, Sn1, 2);
        // ascendhand
        ashcomp(0, 0, 1, 0, 0, 1, 0, 0, 0, 1, 1, 0, As, 2);
        //
        // Sun
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0, Sn, 3);
        // moon
        ashcomp(0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, Mn, 3);
        // mars
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, Ms, 3);
        // budha == 4
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1, 0, Bg, 3);
        // jupiter
        ashcomp(0, 0, 0, 0, 0, 1, 0, 0, 0, 1, 1, 1, Jw, 3);
        // Sukara
        ashcomp(0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, Sk, 3);
        // Sani 1
        ashcomp(1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, Sn1, 3);
        // ascendhand
        ashcomp(1, 0, 1, 0, 0, 1, 0, 0, 0, 1, 1, 0, As, 3);
        //
        // Sun
        ashcomp(0, 0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, Sn, 4);
        // moon
        ashcomp(0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, Mn, 4);
        // mars
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, Ms, 4);
        // budha == 4
        ashcomp(1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, Bg, 4);
        // jupiter
        ashcomp(0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, Jw, 4);
        // Sukara
        ashcomp(1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, Sk, 4);
        // Sani 1
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, Sn1, 4);
        // ascendhand
        ashcomp(1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, As, 4);
        //
        // Sun
        ashcomp(1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, Sn, 5);
        // moon
        ashcomp(0, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, Mn, 5);
        // mars
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, Ms, 5);
        // budha == 4
        ashcomp(1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 0, Bg, 5);
        // jupiter
        ashcomp(1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, Jw, 5);
        // Sukara
        ashcomp(0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, Sk, 5);
        // Sani 1
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, Sn1, 5);
        // ascendhand
        ashcomp(1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, As, 5);
        //
        // Sun
        ashcomp(0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, Sn, 6);
        // moon
        ashcomp(1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, Mn, 6);
        // mars
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, Ms, 6);
        // budha == 4
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, Bg, 6);
        // jupiter
        ashcomp(0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 0, Jw, 6);
        // Sukara
        ashcomp(1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, Sk, 6);
        // Sani 1
        ashcomp(0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, Sn1, 6);
        // ascendhand
        ashcomp(1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, As, 6);
        //
        // Sun
        ashcomp(1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, Sn, 7);
        // moon
        ashcomp(0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, Mn, 7);
        // mars
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, Ms, 7);
        // budha == 4
        ashcomp(0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, Bg, 7);
        // jupiter
        ashcomp(0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, Jw, 7);
        // Sukara
        ashcomp(0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, Sk, 7);
        // Sani 1
        ashcomp(0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1, 0, Sn1, 7);
        // ascendhand
        ashcomp(1, 0, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, As, 7);
        //
        // row totals in column 12, column totals in row 7
        for (int ii = 0; ii < 7; ii++) {
            for (int jj = 0; jj < 12; jj++) {
                AshVarga[ii][12] += AshVarga[ii][jj];
            }
        }
        // Runs after the row totals, so row 7 column 12 also collects the seven row totals and
        // becomes the grand sum.
        for (int ii = 0; ii < 13; ii++) {
            for (int jj = 0; jj < 7; jj++) {
                AshVarga[7][ii] += AshVarga[jj][ii];
            }
        }
        return AshVarga;
    }
    /**
     * Shortest angular distance between two longitudes in 0 to 360, giving 0 to 180. For example,
     * 350 and 10 differ by 340, which is returned as 20.
     */
    private double Distance(double A, double B) {
        double X = Math.abs(A - B);
        if (X > 180.0) {
            X = 360 - X;
        }
        return X;
    }
    /**
     * Draws a square chart of Perc percent of the shorter side. Type 0 is a four-by-four grid with
     * a blank centre, Type 1 uses diagonals with an inner diamond, and any other Type is a
     * three-by-three grid with corner diagonals. AshLord needs at least 14 entries: 0 and 13 form
     * the centre caption, and 1 to 12 go to the twelve boxes.
     */
    public Bitmap DrawAshtakaCharts(int W, int H, String[] AshLord, Typeface TF, float ts, Bitmap ryg, int Type, int Perc) {
        int MW = (W < H) ? W : H;
        // For example, W 1080, H 1920 and Perc 50 give a 540-pixel square.
        MW = (MW * Perc) / 100;
        Bitmap RY = Bitmap.createBitmap(MW, MW, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(RY);
        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);

        canvas.drawPaint(mPaint);
        mPaint.setTypeface(TF);
        mPaint.setTextSize(ts);
        mPaint.setColor(Color.BLACK);
        // The frame runs from 3 to MW − 6; for example, 3 to 534 in a 540-pixel bitmap.
        MW = MW - 6;
        mPaint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(3, 3, MW, MW, mPaint);
        // Text offsets for the Type 0 layout. For example, MW 534 gives MW15 = 538 / 12 = 44 and
        // Hi = ts / 2 + 44.
        int MW15 = (MW + 4) / 12;
        int Hi = (int) ts / 2 + MW15;
        String OrdS;
        switch (Type) {
            //South Format
            case 0:
                // Grid lines at quarters of the frame. The inner square between MW30 and MW90 is
                // then painted white, so the four middle cells read as one centre box.
                int MW30 = MW / 4;
                canvas.drawLine(3, MW30, MW, MW30, mPaint);

                int MW60 = MW / 2;
                canvas.drawLine(3, MW60, MW, MW60, mPaint);

                int MW90 = (MW * 3) / 4;
                canvas.drawLine(3, MW90, MW, MW90, mPaint);

                canvas.drawLine(MW30, 3, MW30, MW, mPaint);
                canvas.drawLine(MW60, 3, MW60, MW, mPaint);
                canvas.drawLine(MW90, 3, MW90, MW, mPaint);

                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(MW30 + 1, MW30 + 1, MW90, MW90, mPaint);

                mPaint.setTextAlign(Paint.Align.CENTER);

                mPaint.setColor(Color.rgb(0x41, 0x69, 0xFF));
                OrdS = AshLord[0] + ":" + AshLord[13];
                canvas.drawText(OrdS, MW60, MW * 3 / 8, mPaint);
                mPaint.setColor(Color.BLACK);
                canvas.drawBitmap(ryg, MW60 - (ryg.getWidth() / 2), MW60 - (ryg.getHeight() / 2), mPaint);


                mPaint.setTextAlign(Paint.Align.LEFT);

                // top row, left to right
                canvas.drawText(AshLord[12], MW15, Hi, mPaint);
                canvas.drawText(AshLord[1], MW30 + MW15, Hi, mPaint);
                canvas.drawText(AshLord[2], MW60 + MW15, Hi, mPaint);
                canvas.drawText(AshLord[3], MW90 + MW15, Hi, mPaint);

                // right column, top to bottom
                canvas.drawText(AshLord[4], MW90 + MW15, MW30 + Hi, mPaint);
                canvas.drawText(AshLord[5], MW90 + MW15, MW60 + Hi, mPaint);
                canvas.drawText(AshLord[6], MW90 + MW15, MW90 + Hi, mPaint);

                // bottom row, right to left
                canvas.drawText(AshLord[7], MW60 + MW15, MW90 + Hi, mPaint);
                canvas.drawText(AshLord[8], MW30 + MW15, MW90 + Hi, mPaint);
                canvas.drawText(AshLord[9], MW15, MW90 + Hi, mPaint);

                // left column, bottom to top
                canvas.drawText(AshLord[10], MW15, MW60 + Hi, mPaint);
                canvas.drawText(AshLord[11], MW15, MW30 + Hi, mPaint);
                break;
            case 1: //EAST FORMAT.
                // Center one  X

                canvas.drawLine(3, 3, MW, MW, mPaint);
                canvas.drawLine(3, MW, MW, 3, mPaint);
                // Midpoint of the frame edges, where the corners of the diamond sit.
                float MW3 = (MW - 3) / 2;
                canvas.drawLine(MW3, 3, 3, MW3, mPaint);
                canvas.drawLine(MW3, 3, MW, MW3, mPaint);
                canvas.drawLine(MW3, MW, 3, MW3, mPaint);
                canvas.drawLine(MW3, MW, MW, MW3, mPaint);

                int Mid = MW / 2;

                canvas.drawBitmap(ryg, Mid - (ryg.getWidth() / 2), Mid - (ryg.getHeight() / 2), mPaint);

                // Text height, used to place the two upper labels two lines below the top edge.
                int LineH = (int) (mPaint.getTextSize());
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setUnderlineText(true);
                mPaint.setColor(Color.rgb(0x41, 0x69, 0xFF));
                OrdS = AshLord[0] + ":" + AshLord[13];
                canvas.drawText(OrdS, Mid, (MW * 3) / 8, mPaint);
                mPaint.setUnderlineText(false);
                mPaint.setColor(Color.BLACK);
                canvas.drawText(AshLord[1], Mid, MW / 4, mPaint);
                canvas.drawText(AshLord[7], Mid, (MW * 3) / 4, mPaint);

                canvas.drawText(AshLord[4], MW / 4, Mid, mPaint);
                canvas.drawText(AshLord[10], (MW * 3) / 4, Mid, mPaint);


                canvas.drawText(AshLord[2], MW / 4, LineH * 2, mPaint);
                canvas.drawText(AshLord[12], (MW * 3) / 4, LineH * 2, mPaint);

                canvas.drawText(AshLord[6], MW / 4, MW - 10, mPaint);
                canvas.drawText(AshLord[8], (MW * 3) / 4, MW - 10, mPaint);


                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(AshLord[3], (4), MW / 4, mPaint);
                canvas.drawText(AshLord[5], (4), (MW * 3) / 4, mPaint);

                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(AshLord[11], MW, MW / 4, mPaint);
                canvas.drawText(AshLord[9], MW, (MW * 3) / 4, mPaint);

                break;
            default: //WEST FORMAT.

                // One third of the frame. A second line at two thirds completes the three-by-three
                // grid in each direction.
                float Third = (MW - 3) / 3;
                canvas.drawLine(Third, 3, Third, MW, mPaint);
                canvas.drawLine((MW - 3) * 2 / 3, 3, (MW - 3) * 2 / 3, MW, mPaint);

                canvas.drawLine(3, Third, MW, Third, mPaint);
                canvas.drawLine(3, (MW - 3) * 2 / 3, MW, (MW - 3) * 2 / 3, mPaint);

                canvas.drawLine(3, 3, Third, Third, mPaint);
                canvas.drawLine(MW, 3, (MW - 3) * 2 / 3, Third, mPaint);
                canvas.drawLine(3, MW, Third, (MW - 3) * 2 / 3, mPaint);
                canvas.drawLine(MW, MW, (MW - 3) * 2 / 3, (MW - 3) * 2 / 3, mPaint);

                // Text height plus 2, used as the baseline for labels in the top cells.
                float TextH = mPaint.getTextSize() + 2.0F;
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setColor(Color.rgb(0x41, 0x69, 0xFF));
                OrdS = AshLord[0] + ":" + AshLord[13];
                int Half = MW / 2;

                canvas.drawText(OrdS, Half, MW * 3 / 8 + 5.0F, mPaint);
                mPaint.setColor(Color.BLACK);
                canvas.drawBitmap(ryg, (Half) - (ryg.getWidth() / 2), (Half) - (ryg.getHeight() / 2), mPaint);

                canvas.drawText(AshLord[1], Half, MW / 6, mPaint);
                canvas.drawText(AshLord[4], MW / 6, Half, mPaint);

                canvas.drawText(AshLord[7], Half, MW * 5 / 6, mPaint);
                canvas.drawText(AshLord[10], MW * 5 / 6, Half, mPaint);
                canvas.drawText(AshLord[12], MW * 5 / 6, TextH, mPaint);

                canvas.drawText(AshLord[3], MW / 6, MW / 3 - 5.0F, mPaint);
                canvas.drawText(AshLord[5], MW / 6, MW * 2 / 3 + TextH, mPaint);

                canvas.drawText(AshLord[8], MW * 5 / 6, MW - 5.0F, mPaint);

                canvas.drawText(AshLord[2], MW / 6, TextH, mPaint);
                canvas.drawText(AshLord[6], MW / 6, MW - 5.0F, mPaint);

                canvas.drawText(AshLord[9], MW * 5 / 6, MW * 2 / 3 + TextH, mPaint);
                canvas.drawText(AshLord[11], MW * 5 / 6, MW / 3 - 5.0F, mPaint);

                break;
        }
        return RY;
    }
    /**
     * Converts the chart time to a solar calendar date using the SunRise and SunSet fields. It
     * works out the time since sunrise or sunset, the weekday, the month from the Sun's sign, the
     * day by counting back to the month start, the year offset and the season. Before sunrise it
     * moves the passed Date back one day in place.
     */
    private structure.MalDateTime EngDateToMalayalam(Date EngDate) {
        // Month lengths used when stepping back across a month start, indexed by the zero-based
        // month.
        int[] Months = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        Calendar ThD = Calendar.getInstance();
        ThD.setTime(EngDate);
        long Nazi = 0;

        structure.MalDateTime MD = new structure.MalDateTime();
        MD.Kalidhinam = General.KaliDhinam(EngDate, SunRise);
        // Between sunrise and sunset, Nazi is the seconds since sunrise. After sunset it is the
        // seconds since sunset, and AfterSunSet is set.
        if (ThD.after(SunRise)) {
            if (ThD.before(SunSet)) {
                MD.AfterSunSet = false;

                // Seconds are counted to the minute from the hour and minute fields only.
                Nazi = (ThD.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (ThD.get(Calendar.MINUTE) * 60);
                Nazi -= (SunRise.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (SunRise.get(Calendar.MINUTE) * 60);
            } else {
                MD.AfterSunSet = true;
                Nazi = (ThD.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (ThD.get(Calendar.MINUTE) * 60);
                Nazi -= (SunSet.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (SunSet.get(Calendar.MINUTE) * 60);
            }
        } else { // before sunrise: counted from the previous day's sunset

            EngDate.setTime(EngDate.getTime() - (24 * 60 * 60 * 1000)); // Decreasing 1 DAYS
            ThD.setTime(EngDate);
            MD.AfterSunSet = true;
            // Seconds from the earlier sunset to midnight, plus seconds since midnight. For
            // example, sunset 18:30 and time 02:00 give 86400 − 66600 + 7200 = 27000.
            Nazi = (24 * 60 * 60) - ((SunSet.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (SunSet.get(
                    Calendar.MINUTE) * 60));
            Nazi += (ThD.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (ThD.get(Calendar.MINUTE) * 60);
        }
        // Taken from the possibly shifted date, so a time before sunrise counts as the previous
        // weekday.
        MD.Week = ThD.get(Calendar.DAY_OF_WEEK);
        // to Check Solar Season and Month
        double FullFM = Sun(SunRise);
        // Year offset from the Gregorian year, raised by one below for some months.
        MD.Year = ThD.get(Calendar.YEAR) - 825;
        // Zero-based sign of the Sun at sunrise. Day is the degree within that sign plus one,
        // later replaced by the count-back loop.
        MD.Month = (int) (FullFM / 30.0);
        MD.Day = (int) (FullFM - ((int) (FullFM / 30) * 30)) + 1;

        // If the Sun has entered the next sign by the point General.Get3by5ofDayTime gives, this
        // day becomes the first of that next month.
        int SnFM = (int) (Sun(General.Get3by5ofDayTime(SunRise, SunSet)) / 30.0);
        if (MD.Month != SnFM) {
            MD.Day = 1;
            MD.Month++;
            if (MD.Month > 11) {
                MD.Month = 0;
            }
        }
        // Signs 4 to 7 raise the year, and sign 8 raises it only when the Gregorian month is
        // December.
        if (MD.Month > 3 && MD.Month < 8) {
            MD.Year++;
        }

        if ((MD.Month == 8) && ((ThD.get(Calendar.MONTH) + 1) == 12)) {
            MD.Year++;
        }

        // count back the days since the solar month began
        int i;
        // Steps back up to 34 days, applying the same sunrise and 3/5 rule to each, until a day
        // falls in another month; i is then the day of the month. For example, if the day three
        // back is the first one found in the previous month, today is day 3.
        for (i = 1; i < 35; i++) {
            int Bdate = ThD.get(Calendar.DATE) - 1;
            ThD.set(Calendar.DATE, Bdate);

            // A date counted below 1 is moved to the last day of the previous month, or to 31
            // December of the previous year.
            if (ThD.get(Calendar.DATE) < 1) {
                Bdate = ThD.get(Calendar.MONTH) - 1;
                if (Bdate < 0) {
                    ThD.set(Calendar.YEAR, ThD.get(Calendar.YEAR) - 1);
                    ThD.set(Calendar.MONTH, 11);
                    ThD.set(Calendar.DATE, 31);
                } else {
                    ThD.set(Calendar.MONTH, Bdate);
                    ThD.set(Calendar.DATE, Months[Bdate]);
                }
            }
            // Each candidate day runs the full sunrise and sunset searches again, so this loop
            // accounts for most of the conversion's cost.
            Calendar SR = SunRise(ThD);
            Calendar ST = SunSet(ThD);
            int NFM = (int) (Sun(SR) / 30.0);

            int M = (int) (Sun(General.Get3by5ofDayTime(SR, ST)) / 30.0);
            if (M != NFM) {
                NFM++;
                if (NFM > 11) {
                    NFM = 0;
                }
            }
            if (NFM != MD.Month) {
                break;
            }
        }
        MD.Day = i;

        // Converts the sign index to a month 1 to 12: sign 0 becomes 9, sign 3 becomes 12, and
        // sign 4 becomes 13, which wraps to 1.
        MD.Month += 9;
        if (MD.Month > 12) {
            MD.Month -= 12;
        }

        // 1440 seconds per Nazika and 24 per Vinazika. For example, 27000 gives Nazika 18 and
        // (27000 − 25920) / 24 = 45 Vinazika.
        MD.Nazika = (int) (Nazi / 1440L);
        MD.Vinazika = (int) (Nazi - (MD.Nazika * 1440)) / 24;
        // True for months 6 to 11.
        MD.Ayanam = MD.Month > 5 && MD.Month < 12;

        // Season 1 to 6. Odd months stay in one season, and even months switch to the next season
        // on day 8.
        switch (MD.Month) {
            case 1:
                MD.Rethu = 3;
                break;
            case 2:
                MD.Rethu = ((MD.Day < 8) ? 3 : 4);
                break;
            case 3:
                MD.Rethu = 4;
                break;
            case 4:
                MD.Rethu = ((MD.Day < 8) ? 4 : 5);
                break;
            case 5:
                MD.Rethu = 5;
                break;
            case 6:
                MD.Rethu = ((MD.Day < 8) ? 5 : 6);
                break;
            case 7:
                MD.Rethu = 6;
                break;
            case 8:
                MD.Rethu = ((MD.Day < 8) ? 6 : 1);
                break;
            case 9:
                MD.Rethu = 1;
                break;
            case 10:
                MD.Rethu = ((MD.Day < 8) ? 1 : 2);
                break;
            case 11:
                MD.Rethu = 2;
                break;
            case 12:
                MD.Rethu = ((MD.Day < 8) ? 2 : 3);
                break;
        }

        return MD;

    }
    /**
     * Runs AshtaVargam and lays the result out as text. Row 0 holds the headings, and rows 1 to 8
     * each hold a label and 13 numbers: the twelve signs and the row total.
     */
    String[][] GetAhtakaTable() {
        AshVarga = AshtaVargam();

        String[][] PTable = new String[9][14];
        String[] PlanTab =
                new String[]{"\u00ae", "S\u00c9", "\u00a8\u00c9\u00c6", "\u00a4\u00c9\u00d6", "M\u00c9\u00d6\u00af\u00fb",
                        "\u00b6\u00c9\u00d6", "\u00b6\u00c9", "E\u00d6\u00f2\u00b1\u00c9"};
        String[] ItemNm =
                new String[]{"O\u00c9\u00bd", "\u00a8\u00c9\u00e4\u00b9\u00c9 ",
                        "\u00b4\u00c9\u00de\u00b9\u00c9\u00a6\u00c9 ", "\u00ca\u00a8\u00c9l\u00c9\u00d6x\u00c9 ",
                        "E\u00f2E\u00c7\u00f2 ", "\u00cb\u00ba\u00c9\u00bd\u00fe ", "E\u00f2x\u00aa\u00c9\u00c9 ",
                        "i\u00c9\u00d6\u00b1\u00c9\u00c9 ", "\u00b4\u00c9\u00de\u00ceS\u00c9E\u00f2 ", "v\u00c9x\u00c9\u00d6 ",
                        "\u00a8\u00c9E\u00f2\u00ae\u00fa ", "E\u00d6\u00c6\u00f2\u00a6\u00c9 ",
                        "\u00a8\u00c9\u00d2x\u00c9\u00a8\u00c9", "E\u00d6\u00f2\u00b1\u00c9"};

        PTable[0] = ItemNm;
        for (int i = 1; i < 9; i++) {
            PTable[i][0] = PlanTab[i - 1];
            for (int j = 0; j < 13; j++) {

                PTable[i][j + 1] = Integer.toString(AshVarga[i - 1][j]);
            }
        }
        return PTable;
    }

    /**
     * Reads FTown as comma-separated fields 0 to 4, where fields 1 and 2 fill the coordinates row
     * and field 3 the zone. Appending ",." keeps a last non-empty token, so split does not drop
     * empty fields before it.
     */
    String[][] GetAstroDayTable(Date Adate, String FTown, boolean IsDegree) {
        String[][] DayTable = new String[10][2];
        // Computes MalDate only if it is still null.
        if (MalDate == null) {
            MalDate = EngDateToMalayalam(Adate);
        }
        String[] PlanetTime = (FTown + ",.").split(",");
        structure.MalDateTimeString MalDayTime = General.MalDateTimeString(MalDate);

        // Replaces the 10-row array made above with thirteen label and value rows.
        DayTable = new String[][]{
                {"V\u00c9x\u00a8\u00c9\u00ba\u00c9\u00a8\u00c9\u00aa\u00c9 ", General.GetDateStringBig(Adate)},
                {"V\u00c9x\u00a8\u00c9\u00bal\u00c9\u00c9x\u00c9 ", PlanetTime[0]},
                {"Time Zone", PlanetTime[3] + "," + PlanetTime[4]},
                {"Lat,Lon,TimeZone", PlanetTime[1] + "," + PlanetTime[2] + "," + PlanetTime[3]},
                {"\u00ba\u00c9\u00da\u00aa\u00c9\u00c9\u00e6n\u00f9\u00aa\u00c9, \u00ba\u00c9\u00da\u00aa\u00c9\u00c9\u00c7\u00bai\u00c9",
                        General.GetTimeString(SunRise, true) + ", " + General.GetTimeString(SunSet, true)},
                {"+\u00aa\u00c9x\u00c9\u00c9\u00c6\u00b6\u00c9", General.DegreeToString(Aynamsa, IsDegree)},
                {"x\u00c9I\u00c9j\u00c9\u00bd\u00fe\u00c9\u00e4\u00ae\u00fa\u00c9", General.DegreeToString(SidTime, IsDegree)},
                {"E\u00f0\u00ca\u00b1\u00c9 \u00canx\u00c9", MalDayTime.Kalidhinam},
                {"\u00a8\u00c9\u00b1\u00c9\u00aa\u00c9\u00c9\u00b1\u00c9\u00a8\u00c9 \u00canx\u00c9",
                        MalDayTime.Date + ", " + MalDayTime.Week},
                {"\u00b6\u00c9E\u00f2 \u00ba\u00c9\u00c6\u00b4\u00c9i\u00c9", General.SakaVarsha(Adate)},
                {"\u00ba\u00c9\u00a8\u00c9\u00aa\u00c9", MalDayTime.Time},
                {"+\u00aa\u00c9x\u00c9", MalDayTime.Ayanam},
                {"@\u00f1i\u00c9\u00d6", MalDayTime.Rethu}
        };
        return DayTable;
    }
    /**
     * Header plus one row per house, holding its number and its start, cusp and end longitudes
     * from Bhava.
     */
    String[][] GetBhavaTable(boolean IsDegree) {
        String[][] dpl = new String[12 + 1][4];
        dpl[0] = new String[]{"-", "=n\u00f9\u00aa\u00c9", "\u00a8\u00c9\u00f9v\u00aa\u00c9", "+\u00bai\u00c9"};
        for (int i = 1; i < 13; i++) {
            dpl[i][0] = Integer.toString(i);
            dpl[i][1] = General.DegreeToString(Bhava[i - 1][0], IsDegree);
            dpl[i][2] = General.DegreeToString(Bhava[i - 1][1], IsDegree);
            dpl[i][3] = General.DegreeToString(Bhava[i - 1][2], IsDegree);
        }
        return dpl;

    }
    /**
     * Counts rows 1 to 5 whose cell is not "-" and weights them by column: 1 for column 1, 0.75
     * for column 2 and 0.5 for column 3. For example, three marked rows in column 2 give 2.25.
     */
    private String GetColTot(Object[][] PTable, int Col) {
        float NValue = 0;
        for (int i = 1; i < 6; i++) {
            if (PTable[i][Col] != "-") {
                switch (Col) {
                    case 1:
                        NValue += 1.0f;
                        break;
                    case 2:
                        NValue += 0.75f;
                        break;
                    case 3:
                        NValue += 0.5f;
                        break;
                }
            }
        }
        return Float.toString(NValue);
    }
    /**
     * Walks sub-periods from the birth dasa, at most seven dasas ahead, until one ends after
     * today. It returns "age now?dasa - sub?end date?age at end" followed by a filler of ".."
     * fields; the filler is appended whether or not a period matched.
     */
    String GetDasaNow() {
        int[] DasaYears = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
        String[] DasaNames = new String[]{"E\u00e4\u00f2i\u00c9\u00d6", "\u00b6\u00c9\u00d6G\u00f2", "\u00ae\u00ca\u00b4\u00c9",
                "S\u00c9xp\u00f9", "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
                "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00cax\u00c9", "\u00a4\u00c9\u00d6v\u00c9"};

        // Today's day number, in the same General.DateToDays count as FromDays, the chart day.
        int ThD = General.DateToDays(Calendar.getInstance());
        int FromDays = General.DateToDays(CalenderDate);
        // Start of the birth dasa, worked out as in GetDasaTableWithPrediction.
        double FrDa2 = BalDasa.TotalDays + FromDays - (int) (DasaYears[BalDasa.DasaNo] * 365.25);
        int DaS = BalDasa.DasaNo;
        String DasaNow = "";

        for (int da1 = 0; da1 < 7; da1++) {
            int Daj = DaS;
            for (int da2 = 0; da2 < 9; da2++) {
                FrDa2 += DasaYears[DaS] * DasaYears[Daj] * 3.04375;
                // Only sub-periods ending after birth count, and the first one that ends after
                // today is the current one.
                if (FrDa2 > FromDays) {
                    if (ThD < FrDa2) {
                        int YearNow = General.DateToDays(Calendar.getInstance()) - FromDays;
                        int EndDay = (int) FrDa2;
                        DasaNow += General.DaysToAgeStringYYMM(YearNow);
                        DasaNow += "?" + DasaNames[DaS] + " - " + DasaNames[Daj] + "?" + General.DaysToDateString(EndDay) + "?" + General.DaysToAgeString(EndDay - FromDays);
                        break;
                    }
                }
                Daj++;
                if (Daj > 8) {
                    Daj = 0;
                }
            }
            // Stops the outer walk once the inner loop has found the current sub-period.
            if (ThD < FrDa2) {
                break;
            }
            DaS++;
            if (DaS > 8) {
                DaS = 0;
            }
        }
        DasaNow += "..?..?..?..?..?..";
        return DasaNow;
    }

    /**
     * Static list of eight periods: the rest of the birth dasa from StartDate, then seven full
     * dasas, each (int)(years × 365.25) days long. For example, a 20-year dasa lasts 7305 days.
     * Ages are counted from StartDate.
     */
    public static List<structure.DasaPeriod> MahaDasaList(structure.BalanceDasa BalDasa, int StartDate) {
        List<structure.DasaPeriod> DasaList = new ArrayList<structure.DasaPeriod>();
        int[] DasaYears = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
        String[] DasaNames = new String[]{"E\u00e4\u00f2i\u00c9\u00d6", "\u00b6\u00c9\u00d6G\u00f2", "\u00ae\u00ca\u00b4\u00c9",
                "S\u00c9xp\u00f9", "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
                "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00cax\u00c9", "\u00a4\u00c9\u00d6v\u00c9"};

        structure.DasaPeriod firstPeriod = new structure.DasaPeriod();
        firstPeriod.setDasaName(BalDasa.DasaName);
        firstPeriod.setDasaNo(BalDasa.DasaNo);
        firstPeriod.setStartDay(StartDate);
        firstPeriod.setEndDay(BalDasa.TotalDays + StartDate);
        firstPeriod.setAgeString(General.DaysToAgeString(BalDasa.TotalDays));

        DasaList.add(firstPeriod);

        int nextDs = BalDasa.DasaNo;
        int PrevEnd = firstPeriod.getEndDay();
        for (int da1 = 0; da1 < 7; da1++) {
            structure.DasaPeriod nextPeriod = new structure.DasaPeriod();
            if (++nextDs > 8) {
                nextDs = 0;
            }
            int endDay = PrevEnd + (int) (DasaYears[nextDs] * 365.25);

            nextPeriod.setDasaName(DasaNames[nextDs]);
            nextPeriod.setDasaNo(nextDs);
            nextPeriod.setStartDay(PrevEnd);
            nextPeriod.setEndDay(endDay);
            nextPeriod.setAgeString(General.DaysToAgeString(nextPeriod.getEndDay() - StartDate));
            DasaList.add(nextPeriod);
            PrevEnd = nextPeriod.getEndDay();

        }
        return DasaList;
    }

    /**
     * Same walk as GetDasaTableWithPrediction, one row per sub-period ending after birth: the lord
     * pair, the end date and the age at the end. Rows after the last written one stay null.
     */
    String[][] GetDasaTable() {
        int[] DasaYears = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
        String[] DasaNames = new String[]{"E\u00e4\u00f2i\u00c9\u00d6", "\u00b6\u00c9\u00d6G\u00f2", "\u00ae\u00ca\u00b4\u00c9",
                "S\u00c9xp\u00f9", "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
                "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00cax\u00c9", "\u00a4\u00c9\u00d6v\u00c9"};
        // 74 rows: a header plus at most 8 × 9 = 72 sub-periods.
        String[][] DasaP = new String[74][3];
        DasaP[0] = new String[]{"n\u00f9\u00b6\u00c9", "\u00ba\u00c9\u00a8\u00c9\u00c9{i\u00c9",
                "\u00f5\u00b4\u00c9\u00b9\u00c9\u00c7"};
        int Dai = BalDasa.DasaNo, DasaP_co = 1;

        int FromDays = General.DateToDays(CalenderDate);
        double FrDa2 = BalDasa.TotalDays + FromDays - (int) (DasaYears[BalDasa.DasaNo] * 365.25);
        for (int da1 = 0; da1 < 8; da1++) {
            int Daj = Dai;
            for (int da2 = 0; da2 < 9; da2++) {
                FrDa2 += DasaYears[Dai] * DasaYears[Daj] * 3.04375;
                int EndDay = (int) FrDa2;
                if (EndDay > FromDays) {
                    DasaP[DasaP_co++] = new String[]{
                            DasaNames[Dai] + " - " + DasaNames[Daj],
                            General.DaysToDateString(EndDay),
                            General.DaysToAgeString(EndDay - FromDays)
                    };
                }

                Daj++;
                if (Daj > 8) {
                    Daj = 0;
                }
            }
            Dai++;
            if (Dai > 8) {
                Dai = 0;
            }

        }

        return DasaP;
    }

    /**
     * Three columns per row: start, current value and end. It calls the static GetPanchanga, which
     * also resets the static indices that PradictionTable2 reads.
     */
    public String[][] GetPanchangaTableExt(Date AstroDate, boolean IsDegree) {
        if (MalDate == null) {
            MalDate = EngDateToMalayalam(AstroDate);
        }
        String[][] Panchanga = GetPanchanga(PlntPos1[1], PlntPos1[2], CalenderDate, true);
        structure.MalDateTimeString MalDate1 = General.MalDateTimeString(MalDate);
        String[][] PTable = new String[6][3];
        PTable[0] = new String[]{"=n\u00f9\u00aa\u00c9",
                "{\u00c9\u00c6S\u00c9\u00c9M\u00c9\u00c6,x\u00c9\u00c9\u00ca]\u00f5E\u00f2\u00c9 ", "+\u00bai\u00c9"};
        PTable[1][0] = SunRise.get(Calendar.HOUR_OF_DAY) + ":" + SunRise.get(Calendar.MINUTE);
        PTable[1][1] = MalDate1.Week + ", " + MalDate1.Time;
        PTable[1][2] = SunSet.get(Calendar.HOUR_OF_DAY) + ":" + SunSet.get(Calendar.MINUTE);
        // Ptype 1 gives the first minute of the current star and −1 the last.
        PTable[2][0] = StarRise(CalenderDate, TimeZone, 1);
        PTable[2][1] = Panchanga[0][1] + ", " + General.DegreeToString(PlntPos1[2], IsDegree);
        PTable[2][2] = StarRise(CalenderDate, TimeZone, -1);
        // The Moon's lead over the Sun, wrapped into 0 to 360, is shown beside the thithi.
        double TH = PlntPos1[2] - PlntPos1[1];
        if (TH < 0) {
            TH += 360.0;
        }
        PTable[3][0] = ThithiRise(CalenderDate, TimeZone, 1);
        PTable[3][1] = Panchanga[1][1] + ", " + General.DegreeToString(TH, IsDegree);
        PTable[3][2] = ThithiRise(CalenderDate, TimeZone, -1);

        PTable[4][0] = KaranamRise(CalenderDate, TimeZone, 1);
        PTable[4][1] = Panchanga[2][1];
        PTable[4][2] = KaranamRise(CalenderDate, TimeZone, -1);

        PTable[5][0] = NithayYogaRise(CalenderDate, TimeZone, 1);
        PTable[5][1] = Panchanga[3][1];
        PTable[5][2] = NithayYogaRise(CalenderDate, TimeZone, -1);
        return PTable;
    }

    /**
     * Scores one body (SVargas rows 1, 3, 7, 8, 9: Sun, Mars, Saturn, Rahu, Kethu) by its house
     * from the Lagnam (row 0), the Moon (row 2) and Venus (row 6). Houses 1, 2, 4, 7, 8 or 12
     * score 1, 0.75 and 0.5 respectively, and PapaV[4] holds the sum.
     */
    private String[] GetPapaValue(int Fid) {
        String[] PapaV = new String[5];
        switch (Fid) {
            case 1:
                PapaV[0] = "\u00ae\u00ca\u00b4\u00c9";
                break;
            case 3:
                PapaV[0] = "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9";
                break;
            case 7:
                PapaV[0] = "\u00b6\u00c9\u00cax\u00c9";
                break;
            case 8:
                PapaV[0] = "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe";
                break;
            case 9:
                PapaV[0] = "E\u00e4\u00f2i\u00c9\u00d6";
                break;
        }
        // For example, body sign 5 with Lagnam sign 11 gives 5 − 11 + 1 = −5, plus 12 is house 7,
        // which scores 1.
        int Des = SVargas[Fid][0] - SVargas[0][0] + 1;
        if (Des < 1) {
            Des += 12;
        }
        float TotV = 0f;
        if (Des == 1 || Des == 2 || Des == 4 || Des == 7 || Des == 8 || Des == 12) {
            PapaV[1] = "1(" + Des + ")";
            TotV += 1.0f;
        } else {
            PapaV[1] = "-";
        }
        Des = SVargas[Fid][0] - SVargas[2][0] + 1;
        if (Des < 1) {
            Des += 12;
        }
        if (Des == 1 || Des == 2 || Des == 4 || Des == 7 || Des == 8 || Des == 12) {
            PapaV[2] = "0.75(" + Des + ")";
            TotV += 0.75f;
        } else {
            PapaV[2] = "-";
        }
        Des = SVargas[Fid][0] - SVargas[6][0] + 1;
        if (Des < 1) {
            Des += 12;
        }
        if (Des == 1 || Des == 2 || Des == 4 || Des == 7 || Des == 8 || Des == 12) {
            PapaV[3] = "0.5(" + Des + ")";
            TotV += 0.5f;
        } else {
            PapaV[3] = "-";
        }

        PapaV[4] = Float.toString(TotV);
        return PapaV;
    }
    /**
     * Five scored rows, then a totals row whose last cell sums the row totals and is also kept in
     * PapaValue.
     */
    String[][] GetPapaValueTable() {
        String[][] PTable = new String[7][5];
        PTable[0] = new String[]{"-", "\u00b1\u00c9Mx\u00c9\u00ba\u00c9\u00e4", "S\u00c9xp\u00f9\u00c9i\u00c9",
                "\u00b6\u00c9\u00d6G\u00f2\u00c9i\u00c9\u00c2",
                "{\u00c9\u00c9{\u00c9 \u00a8\u00c9\u00da\u00b1\u00aa\u00c9"};
        PTable[1] = GetPapaValue(1);
        PTable[2] = GetPapaValue(3);
        PTable[3] = GetPapaValue(7);
        PTable[4] = GetPapaValue(8);
        PTable[5] = GetPapaValue(9);
        PTable[6][0] = "{\u00c9\u00c9{\u00c9 \u00a8\u00c9\u00da\u00b1\u00aa\u00c9";
        PTable[6][1] = GetColTot(PTable, 1);
        PTable[6][2] = GetColTot(PTable, 2);
        PTable[6][3] = GetColTot(PTable, 3);
        float NValue = 0f;
        for (int i = 1; i < 6; i++) {
            // Parses the totals that GetPapaValue wrote with Float.toString.
            NValue += Float.parseFloat(PTable[i][4]);

        }
        PapaValue = Float.toString(NValue);
        PTable[6][4] = PapaValue;
        return PTable;
    }
    /**
     * Header plus the fourteen bodies in PlntPos1[0..13], each with its sign and degree text and
     * its star.
     */
    String[][] GetPositionTable() {
        String[][] AstoTable = new String[15][3];
        AstoTable[0] = new String[]{"O\u00c9\u00bd\u00fe", "\u00ba{\u00c9\u00d6]", "x\u00c9I\u00c9j\u00c9"};
        for (int i = 1; i < 15; i++) {
            AstoTable[i][0] = PlntName[i - 1];
            AstoTable[i][1] = PlntRasiDeg[i - 1];
            AstoTable[i][2] = General.GetStar(PlntPos1[i - 1], true);
        }
        return AstoTable;
    }
    /**
     * Nine rows for the derived points PlntPos1[14..22], labelled from S in the same order.
     */
    String[][] GetPrasanaSpudaTable() {
        String[] S = new String[]{"\u00caj\u00c9\u00ba{\u00c9\u00da]\u00f5", "S\u00c9i\u00c9\u00c7\u00ba{\u00c9\u00da]\u00f5",
                "{\u00c9\\S\u00c9\u00ba{\u00c9\u00d6]", "|\u00c9\u00c9h\u00c9\u00ba{\u00c9\u00da]\u00f5.",
                "n\u00e4\u00bd\u00ba{\u00c9\u00da]\u00f5", "\u00a7\u00c9i\u00aa\u00c9\u00d9\u00ba{\u00c9\u00da]\u00f5",
                "\u00ba\u00c9\u00da\u00b9\u00a8\u00caj\u00c9\u00ba{\u00c9\u00da]\u00f5",
                "\u00b1\u00c9Mx\u00c9\u00ae\u00ca\u00b4\u00c9\u00fe\u00ba{\u00c9\u00d6]",
                "S\u00c9\u00e8i\u00c9x\u00aa\u00c9\u00ba{\u00c9\u00d6]"};
        String[][] AstoTable = new String[11][3];
        AstoTable[0] = new String[]{"----", "\u00ba{\u00c9\u00d6]", "x\u00c9I\u00c9j\u00c9"};
        for (int i = 0, j = 14; i < 9; i++) {
            AstoTable[i + 1][0] = S[i];
            AstoTable[i + 1][1] = PlntRasiDeg[(i + j)];
            AstoTable[i + 1][2] = General.GetStar(PlntPos1[i + j], true);
        }
        return AstoTable;
    }
    /**
     * Eleven bodies (PlntPos1[0..10]) across nine division columns. Sign columns show the sign
     * number with its ruler, column 2 picks one of two labels depending on whether the value is 1,
     * and column 9 uses the value as an index into PlntNameSht.
     */
    String[][] GetShadVargaTable() {
        String[][] AstoTable = new String[12][10];
        AstoTable[0] = new String[]{"O\u00c9\u00bd\u00fe", "1 ", "2  ", "3", "7", "9", "10", "12", "16", "30"};
        for (int i = 0; i < 11; i++) {
            AstoTable[i + 1][0] = PlntName[i];
            AstoTable[i + 1][1] = SVargas[i][0] + General.GetKingPlanetofRasi(SVargas[i][0]);
            AstoTable[i + 1][2] = (SVargas[i][1] == 1) ? "\u00ae" : "S\u00c9";
            AstoTable[i + 1][3] = SVargas[i][2] + General.GetKingPlanetofRasi(SVargas[i][2]);
            AstoTable[i + 1][4] = SVargas[i][3] + General.GetKingPlanetofRasi(SVargas[i][3]);
            AstoTable[i + 1][5] = SVargas[i][4] + General.GetKingPlanetofRasi(SVargas[i][4]);
            AstoTable[i + 1][6] = SVargas[i][5] + General.GetKingPlanetofRasi(SVargas[i][5]);
            AstoTable[i + 1][7] = SVargas[i][6] + General.GetKingPlanetofRasi(SVargas[i][6]);
            AstoTable[i + 1][8] = SVargas[i][7] + General.GetKingPlanetofRasi(SVargas[i][7]);
            AstoTable[i + 1][9] = PlntNameSht[SVargas[i][8]];
        }
        return AstoTable;
    }
    /**
     * Works out a clock time from the weekday and the day or night length, then returns the Lagnam
     * at that time.
     */
    public double Gulikan(Calendar CurrentDate) {
        Calendar GulD = Calendar.getInstance();
        GulD.setTime(CurrentDate.getTime());
        // Offsets in seconds per weekday, Sunday first, for a 12-hour span. MTNight holds the same
        // values rotated, counted from sunset.
        long[] MT = new long[]{37440, 31680, 25920, 20160, 14400, 8640, 2880};
        long[] MTNight = new long[]{14400, 8640, 2880, 37440, 31680, 25920, 20160};
        // Sunrise and sunset as seconds after midnight, to the minute.
        long GS = ((SunRise.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (SunRise.get(Calendar.MINUTE) * 60));
        long SS = ((SunSet.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (SunSet.get(Calendar.MINUTE) * 60));
        long Duration = SS - GS;
        int wk = CurrentDate.get(Calendar.DAY_OF_WEEK) - 1;
        // Before sunrise the previous weekday applies, and Sunday (0) wraps to Saturday (6).
        if (CurrentDate.before(SunRise)) {
            if (wk == 0) {
                wk = 6;
            } else {
                wk -= 1;
            }
        }

        long Dt;
        // For example, on a Sunday with sunrise 6:00 (21600 s) and sunset 18:00 (64800 s), Dt =
        // 37440 × 43200 / 43200 + 21600 = 59040 s, which becomes 16:25 after the + 1 minute below.
        if (CurrentDate.after(SunRise) && CurrentDate.before(SunSet)) {
            Dt = MT[wk];
            Dt *= Duration;
            Dt /= (12 * 60 * 60);
            Dt += GS;
        } else { // At after SunSet

            // Night length is the rest of the 24 hours. A result past midnight gives an hour of 24
            // or more, which the lenient Calendar carries into the next day.
            Duration = (24 * 60 * 60) - Duration;
            Dt = MTNight[wk];
            Dt *= Duration;
            Dt /= (12 * 60 * 60);
            Dt += SS;
        }
        int Hour = (int) (Dt / (60 * 60));
        GulD.set(Calendar.HOUR_OF_DAY, Hour);
        Dt -= (Hour * (60 * 60));

        GulD.set(Calendar.MINUTE, (int) (Dt / 60.0) + 1);

        // Sets the date back one day before sunrise, matching the shifted weekday.
        if (CurrentDate.before(SunRise)) {
            GulD.add(Calendar.DATE, -1);
        }

        // This Lagnam call overwrites SidTime0, which the constructor copied beforehand.
        return Lagnam(GulD);
    }
    /**
     * Returns a 20 × 12 table. Columns 0 to 8 copy General.SpthaVargaOfAPlanet for
     * PlntPos1[0..19]. For the first eleven bodies, columns 9 to 11 hold signs counted from the
     * Lagnam's, the Moon's and Venus's column-0 signs.
     */
    private int[][] InitilizeSVarhas() {

        int[][] Vargas = new int[12 + 8][12];

        for (int i = 0; i < 20; i++) {
            int[] pds = General.SpthaVargaOfAPlanet(PlntPos1[i]);
            for (int j = 0; j < 9; j++) {
                Vargas[i][j] = pds[j];
            }
        }

        for (int i = 0; i < 11; i++) {

            for (int j = 0; j < 12; j++) {
                // Column 9 uses the first house span containing the body, counted from the
                // Lagnam's sign. For example, Lagnam sign 10 and house index 4 give 14, which
                // wraps to 2.
                if (General.IsInnerPosition(PlntPos1[i], Bhava[j][0], Bhava[j][2])) {

                    Vargas[i][9] = j + Vargas[0][0];
                    if (Vargas[i][9] > 12) {
                        Vargas[i][9] -= 12;
                    }
                    break;
                }
            }
            for (int j = 0; j < 12; j++) {

                // Column 10 uses 30-degree windows centred on the Moon. For example, Moon 100 with
                // column-0 sign 4 and a body at 170 fall in window j = 2 (145 to 175), giving 2 +
                // 4 = 6.
                double rs1 = PlntPos1[2] + (j * 30) - 15;
                double rs2 = rs1 + 30;
                if (General.IsInnerPosition(PlntPos1[i], rs1, rs2)) {
                    Vargas[i][10] = j + Vargas[2][0];
                    if (Vargas[i][10] > 12) {
                        Vargas[i][10] -= 12;
                    }
                    break;
                }
            }
            for (int j = 0; j < 12; j++) {

                // Column 11 does the same around Venus (PlntPos1[6]).
                double rs1 = PlntPos1[6] + (j * 30) - 15;
                double rs2 = rs1 + 30;
                if (General.IsInnerPosition(PlntPos1[i], rs1, rs2)) {
                    Vargas[i][11] = j + Vargas[6][0];
                    if (Vargas[i][11] > 12) {
                        Vargas[i][11] -= 12;
                    }
                    break;
                }
            }
        }
        return Vargas;
    }
    // perturbation corrections for Jupiter and Saturn
    public void InitSatJup(double julian) {
        // DE and the angles depend only on julian. JS, S7 and US are revolutions per century, with
        // the fraction taken and multiplied by 2π to give radians.
        double DE = julian / 5.0 + 0.1;
        double JS = General.fract(8.43029 * julian + 0.65965) * 6.283185307179586;
        double S7 = General.fract(3.39476 * julian + 0.73866) * 6.283185307179586;
        double US = General.fract(1.19019 * julian + 0.67644) * 6.283185307179586;
        // Combined arguments: Jb = 5·S7 − 2·JS, Sb = US − S7 and Jo = S7 − JS. The sines and
        // cosines below are computed once and shared by all eight sums.
        double Jb = 5.0 * S7 - JS * 2.0;
        double Sb = US - S7;
        double Jo = S7 - JS;

        double sinJb = Math.sin(Jb);
        double sin2Jb = Math.sin(Jb * 2.0);
        double cosJb = Math.cos(Jb);
        double cos2Jb = Math.cos(Jb * 2.0);
        double sinJo = Math.sin(Jo);
        double sin2Jo = Math.sin(Jo * 2.0);
        double sin3Jo = Math.sin(Jo * 3.0);
        double cosJo = Math.cos(Jo);
        double cos2Jo = Math.cos(Jo * 2.0);
        double cos3Jo = Math.cos(Jo * 3.0);
        double sinS7 = Math.sin(S7);
        double sin2S7 = Math.sin(2.0 * S7);
        double sin3S7 = Math.sin(S7 * 3.0);
        double cosS7 = Math.cos(S7);
        double cos2S7 = Math.cos(2.0 * S7);
        double cos3S7 = Math.cos(S7 * 3.0);
        double sin3Sb = Math.sin(Sb * 3.0);

        // jupc[0] is added to a longitude in degrees. The 1e-07 and 1e-06 factors below make
        // jupc[2] and jupc[3] small changes to eccentricity and orbit size.
        jupc[0] = (0.331 - DE * 0.01) * sinJb - 0.064 * DE * cosJb + sinJo * 0.014
                + (sin2Jo * 0.018 - 0.034 * cosJo * sinS7 - 0.036 * sinJo * cosS7);
        jupc[1] = sinJb * 0.007 - 0.02 * cosJb + (sinJo * 0.007 + 0.034 * cosJo + cos2Jo * 0.006) * sinS7
                + (0.038 * sinJo + sin2Jo * 0.006 - cosJo * 0.007) * cosS7
                + ((-0.005 * sinJo + cosJo * 0.004) * sin2S7 + (0.004 * sinJo + cosJo * 0.006) * cos2S7);
        jupc[2] = (3606.0 * sinJb + (1289.0 - 580.0 * DE) * cosJb
                + (-6764.0 * sinJo - 1110.0 * sin2Jo - 204.0 + 1284.0 * cosJo) * sinS7
                + (1460.0 * sinJo - 817.0 + 6074.0 * cosJo + 992.0 * cos2Jo + 508.0 * cos3Jo) * cosS7
                + (-956.0 * sinJo - 997.0 * cosJo + 480.0 * cos2Jo) * sin2S7
                + (-956.0 * sinJo + 490.0 * sin2Jo + 179.0 + 1024.0 * cosJo - 437.0 * cos2Jo) * cos2S7) * 1e-07;
        jupc[3] = (-263.0 * cosJb + 205.0 * cosJo + 693.0 * cos2Jo + 312.0 * cos3Jo + ((299.0 * sinJo + 181.0 * cos2Jo) * sinS7
                + (204.0 * sin2Jo + sin3Jo * 111.0 - 337.0 * cosJo - 111.0 * cos2Jo) * cosS7)) * 1e-06;

        // The satc sums follow the same layout for Saturn.
        satc[0] = (0.018 * DE + -0.814 - DE * 0.017 * DE) * sinJb
                + ((0.161 * DE + -0.01) * cosJb - 0.149 * sinJo - 0.041 * sin2Jo - sin3Jo * 0.015)
                + (-0.006 - 0.017 * sin2Jo + 0.081 * cosJo + cos2Jo * 0.015) * sinS7
                + (0.086 * sinJo + cosJo * 0.025 + 0.014 * cos2Jo + 0.006 * cos3Jo) * cosS7;
        satc[1] = (0.007 * DE + 0.077) * sinJb + (0.046 - DE * 0.015) * cosJb - sinJo * 0.007
                - (0.076 * sinJo + 0.025 * sin2Jo + 0.009 * sin3Jo) * sinS7
                + (-0.073 - 0.15 * cosJo + 0.027 * cos2Jo + 0.01 * cos3Jo) * cosS7
                + (-0.014 * sinJo - 0.008 * cosJo + 0.014 * cos2Jo) * cos3S7
                + (-0.014 * sinJo + 0.012 * sin2Jo + 0.015 * cosJo - 0.013 * cos2Jo) * cos2S7;
        satc[2] = ((2548.0 * DE + -7927.0) * sinJb + (1226.0 * DE + 13381.0) * cosJb
                + (sin2Jb * 248.0 - 305.0 + cos2Jb + 412.0 * sin2Jo) + ((390.0 - 617.0 * DE) * sinJo + 12415.0 + 26599.0 * cosJo
                - 4687.0 * cos2Jo - 1870.0 * cos3Jo - Math.cos(Jo * 4.0) * 821.0) * sinS7 + (163.0 - 611.0 * DE - 12696.0 * sinJo
                - 4200.0 * sin2Jo - 1503.0 * sin3Jo - Math.sin(Jo * 4.0) * 619.0 - (DE * 1306.0 + 282.0) * cosJo) * cosS7
                + (2211.0 * sinJo + -350.0 - 2208.0 * sin2Jo - 568.0 * sin3Jo - 2780.0 * cosJo + 2022.0 * cos2Jo) * sin2S7
                + (-490.0 - 2842.0 * sinJo - 1594.0 * cosJo + 2162.0 * cos2Jo + 561.0 * cos3Jo + sin3Sb * 469.0) * cos2S7) * 1e-07;
        satc[3] = (sinJb * 572.0 + cosJb * 2933.0 + 33629.0 * cosJo - 3081.0 * cos2Jo - 1423.0 * cos3Jo
                - Math.cos(Jo * 4.0) * 671.0 + sinS7
                * (1098.0 - 2812.0 * sinJo + 688.0 * sin2Jo - 393.0 * sin3Jo + 2138.0 * cosJo - 999.0 * cos2Jo - 642.0 * cos3Jo)
                + cosS7
                * (2206.0 * sinJo + -890.0 - 1590.0 * sin2Jo - 647.0 * sin3Jo + 2285.0 * cosJo + 2172.0 * cos2Jo + cos3Jo * 296.0)
                + sin2S7 * (-267.0 * sin2Jo - 778.0 * cosJo + 495.0 * cos2Jo + 250.0 * cos3Jo)
                + cos2S7 * (-856.0 * sinJo + sin2Jo * 441.0 + cos2Jo * 296.0 + 211.0 * cos3Jo)
                + (sin3S7 * (sinJo * -427.0 + sin3Jo * 398.0) + cos3S7 * (cosJo * 344.0 - cos3Jo * 427.0))) * 1e-06;

    }
    /**
     * Reads jupc as last written by InitSatJup. InitSatJup must be called with the same julian
     * first, and Sun too, so that Planet adds the matching Sun vector.
     */
    public double Jupitar(double julian) {
        double dLon = General.fract(0.59886 + 8.43029 * julian) * 360.0;
        dLon = dLon + jupc[0];
        double dEcc = 0.048335 - 0.000164 * julian;
        dEcc += jupc[2];
        double dLaN = 350.26 + 0.214 * julian + jupc[1] / dEcc;
        double dLaL = 76.98 - 0.386 * julian;
        double a = 5.2026 + jupc[3];
        double i = 1.308376 - 0.005696 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 5);
    }
    /**
     * Sidereal ascendant at the calendar's local time, using the Latitude, Longitude and TimeZone
     * fields. It also stores the local sidereal hour in SidTime0.
     */
    public double Lagnam(Calendar AstroDate) {
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double Hrl = (Hour + (Minute / 60.0) - TimeZone) / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - 694025.5 + Hrl) / 36525.0;
        double[] MRK = MoonRahuKethu(AstroDate, TimeZone);
        double ayanam = 22.460148 + 1.396042 * julian + 0.000308 * julian * julian;
        double obliquity = 23.452294 - 0.0130125 * julian + 0.00426 * Math.cos((MRK[1] + ayanam) * DEG_TO_RAD);
        // Local sidereal hours: the epoch value in revolutions times 24, plus UT hours,
        // plus east longitude divided by 15, wrapped to [0, 24). Example: longitude 76.95 adds
        // 5.13 hours.
        double sidereal = General.fract((General.fract(0.2769 + 100.00214 * julian) * 24.0 + (Hrl * 24.0) + Longitude / 15.0) / 24.0) * 24.0;
        if (sidereal < 0) {
            sidereal += 24;
        }
        SidTime0 = sidereal;
        double o_rad = obliquity * DEG_TO_RAD;
        double lng_deg = sidereal * 15.0 + 90.0;
        if (lng_deg >= 360) {
            lng_deg -= 360;
        }
        double s_rad = sidereal * Math.PI / 12.0;
        double l_rad = Latitude * DEG_TO_RAD;
        if (s_rad == 0 && l_rad == 0) {
            return 90;
        }
        // Same ascendant formula and quadrant steps as sLagnam.
        double stan = Math.sin(l_rad) * Math.sin(o_rad) / Math.cos(l_rad) + Math.sin(s_rad) * Math.cos(o_rad);
        double degree = Math.atan(-Math.cos(s_rad) / stan) / DEG_TO_RAD;
        if (degree < 0) {
            degree += 180;
        }
        if (lng_deg - degree > 75) {
            degree += 180;
        }
        degree -= ayanam;
        if (degree < 0) {
            degree += 360;
        }
        if (lng_deg - degree > 360) {
            degree -= 360;
        }
        return degree;
    }
    // cusp of the tenth house
    public double Lagnam10(Calendar AstroDate) {
        int Hour = AstroDate.get(Calendar.HOUR_OF_DAY);
        int Minute = AstroDate.get(Calendar.MINUTE);
        double Hrl = (Hour + (Minute / 60.0) - TimeZone) / 24.0;
        long J_Day = General.JulianDay(AstroDate);
        double julian = (J_Day - 694025.5 + Hrl) / 36525.0;
        double[] MRK = MoonRahuKethu(AstroDate, TimeZone);
        double ayanam = 22.460148 + 1.396042 * julian + 0.000308 * julian * julian;
        double obliquity = 23.452294 - 0.0130125 * julian + 0.00426 * Math.cos((MRK[1] + ayanam) * DEG_TO_RAD);
        // Same as Lagnam with the sidereal hour moved back 6 hours and latitude zero, so stan
        // reduces to sin(angle) cos(obliquity). It leaves SidTime0 alone.
        double sidereal = General.fract((General.fract(0.2769 + 100.00214 * julian) * 24.0 + (Hrl * 24.0) + Longitude / 15.0) / 24.0) * 24.0 - 6.0;
        if (sidereal < 0) {
            sidereal += 24;
        }
        double o_rad = obliquity * DEG_TO_RAD;
        double lng_deg = sidereal * 15.0 + 90.0;
        if (lng_deg >= 360) {
            lng_deg -= 360;
        }
        double s_rad = sidereal * Math.PI / 12.0;
        // Returns 90 directly when the shifted angle is zero.
        if (s_rad == 0) {
            return 90;
        }
        double stan = Math.sin(0.0) * Math.sin(o_rad) / Math.cos(0.0) + Math.sin(s_rad) * Math.cos(o_rad);
        double degree = Math.atan(-Math.cos(s_rad) / stan) / DEG_TO_RAD;
        if (degree < 0) {
            degree += 180;
        }
        if (lng_deg - degree > 75) {
            degree += 180;
        }
        degree -= ayanam;
        if (degree < 0) {
            degree += 360;
        }
        if (lng_deg - degree > 360) {
            degree -= 360;
        }
        return degree;
    }
    /**
     * Relies on an earlier Sun call for the Sun vector that Planet adds.
     */
    public double Mars(double julian) {
        double dLon = General.fract(0.75358 + 53.16751 * julian) * 360.0;
        double dLaN = 311.76 + 0.445 * julian;
        double dLaL = 26.33 - 0.625 * julian;
        double a = 1.5237;
        double dEcc = 0.093313 - 0.000092 * julian;
        double i = 1.850333 + 0.000675 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 4);
    }
    public double Mercury(double julian) {
        double dLon = General.fract(0.43255 + 415.20187 * julian) * 360.0;
        double dLaN = 53.44 + 0.159 * julian;
        double dLaL = 24.69 - 0.211 * julian;
        double a = 0.3871;
        double dEcc = 0.205614 + 0.00002 * julian;
        double i = 7.00288 + 0.001861 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 2);
    }
    /**
     * Returns 12 rows of start, cusp and end longitude. Cusps 0 and 9 come from Lagnam and
     * Lagnam10, cusps 6 and 3 lie opposite them, and General.GetNextBhava fills the two cusps
     * between each neighbouring pair.
     */
    private double[][] Mid12Bhavas(Calendar CurrentDate) {
        double[][] MSR = new double[12][3];
        MSR[0][1] = Lagnam(CurrentDate);
        MSR[9][1] = Lagnam10(CurrentDate);
        MSR[6][1] = MSR[0][1] + 180;
        if (MSR[6][1] >= 360) {
            MSR[6][1] -= 360;
        }
        MSR[3][1] = MSR[9][1] + 180;
        if (MSR[3][1] >= 360) {
            MSR[3][1] -= 360;
        }

        MSR[1][1] = General.GetNextBhava(MSR[0][1], MSR[3][1], 1);
        MSR[2][1] = General.GetNextBhava(MSR[0][1], MSR[3][1], 2);

        MSR[4][1] = General.GetNextBhava(MSR[3][1], MSR[6][1], 1);
        MSR[5][1] = General.GetNextBhava(MSR[3][1], MSR[6][1], 2);

        MSR[7][1] = General.GetNextBhava(MSR[6][1], MSR[9][1], 1);
        MSR[8][1] = General.GetNextBhava(MSR[6][1], MSR[9][1], 2);

        MSR[10][1] = General.GetNextBhava(MSR[9][1], MSR[0][1], 1);
        MSR[11][1] = General.GetNextBhava(MSR[9][1], MSR[0][1], 2);

        // House 1 starts halfway between the 12th and 1st cusps, with 180 added when the pair
        // straddles 0 degrees. For example, 350 and 20 average 185, plus 180 is 365, which wraps
        // to 5.
        MSR[0][0] = (MSR[11][1] + MSR[0][1]) / 2.0;
        if (MSR[0][1] < MSR[11][1]) {
            MSR[0][0] += 180;
        }
        if (MSR[0][0] >= 360) {
            MSR[0][0] -= 360;
        }

        for (int i = 1; i < 12; i++) {
            MSR[i][0] = (MSR[i - 1][1] + MSR[i][1]) / 2.0;
            if (MSR[i][1] < MSR[i - 1][1]) {
                MSR[i][0] += 180;
            }
            if (MSR[i][0] >= 360) {
                MSR[i][0] -= 360;
            }
            // Each start is also the previous house's end, and house 12 ends where house 1 starts.
            MSR[i - 1][2] = MSR[i][0];
        }

        MSR[11][2] = MSR[0][0];

        return MSR;

    }
    /**
     * Reads satc, so InitSatJup and Sun must be called for the same julian first.
     */
    public double Saturn(double julian) {
        double dLon = General.fract(0.67807 + 3.39476 * julian) * 360.0;
        dLon = dLon + satc[0];
        double dEcc = 0.055862 - 0.000346 * julian;
        dEcc += satc[2];
        double dLaN = 68.64 + 0.562 * julian + satc[1] / dEcc;
        double dLaL = 90.33 - 0.523 * julian;
        double a = 9.5547 + satc[3];
        double i = 2.49252 - 0.00392 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 6);
    }
    /**
     * Instance Sun using the TimeZone field. It also replaces prevX and prevY.
     */
    private double Sun(Calendar datetime) {
        int Hour = datetime.get(Calendar.HOUR_OF_DAY);
        int Minute = datetime.get(Calendar.MINUTE);
        double Hrl = (Hour + (Minute / 60.0) - TimeZone) / 24.0;
        long J_Day = General.JulianDay(datetime);
        double julian = (J_Day - 694025.5 + Hrl) / 36525.0;
        double el = General.fract(0.71455 + 99.99826 * julian) * 360.0;
        double fpm = 258.76 + .323 * julian;
        return Planet(el, fpm, 0.0, 0.016751 - julian * 0.000042, 0.0, 1.0, 1);
    }
    /**
     * Sun at a given julian. Besides the return value, callers use it to set prevX and prevY
     * before other planets.
     */
    public double Sun(double julian) {
        double el = General.fract(0.71455 + 99.99826 * julian) * 360.0;
        double fpm = 258.76 + .323 * julian;
        return Planet(el, fpm, 0.0, 0.016751 - 0.000042 * julian, 0.0, 1.0, 1);
    }
    /**
     * Searches the calendar's day from midnight for the time the ascendant reaches the Sun's
     * longitude, to the minute, and returns a new Calendar.
     */
    public Calendar SunRise(Calendar CurrentDate) {
        Calendar ZD = Calendar.getInstance();
        ZD.setTime(CurrentDate.getTime());
        ZD.set(Calendar.HOUR_OF_DAY, 0);
        ZD.set(Calendar.MINUTE, 0);
        ZD.set(Calendar.SECOND, 0);
        double SD = Sun(ZD);

        double HN = 360.0;
        int j = 0;
        // step by hours until the ascendant passes the Sun, then by minutes
        while (true) {
            double AS = Lagnam(ZD);
            // How far the Sun lies ahead of the ascendant, 0 to 360. It shrinks as the ascendant
            // advances and jumps close to 360 once the ascendant passes the Sun.
            double Diff = ((SD > AS) ? (SD - AS) : (360.0 - (AS - SD)));
            // A jump means the crossing fell in the last hour. For example, 10 degrees at 5:00 and
            // 355 at 6:00 send the minute search to start at 5:00.
            if (HN < Diff) {
                int Hr = j - 1;
                ZD.set(Calendar.HOUR_OF_DAY, Hr);
                double SDm = Sun(ZD);
                double HNm = 360.0;
                while (true) {
                    int Mn = 0;
                    while (true) {
                        AS = Lagnam(ZD);
                        Diff = ((SDm > AS) ? (SDm - AS) : (360.0 - (AS - SDm)));
                        // Same jump test by the minute, returning the minute before the jump; for
                        // example, a jump at 5:37 returns 5:36.
                        if (HNm < Diff) {
                            Mn--;
                            ZD.set(Calendar.MINUTE, Mn);
                            return ZD;
                        }
                        // Past minute 59 the search moves into the next hour and continues from
                        // minute 0.
                        if (++Mn >= 60) {
                            ZD.set(Calendar.HOUR_OF_DAY, Hr + 1);
                            ZD.set(Calendar.MINUTE, 0);
                            HNm = Diff;
                            break;
                        }
                        ZD.set(Calendar.MINUTE, Mn);
                        HNm = Diff;
                    }
                }
            }
            j++;
            ZD.set(Calendar.HOUR_OF_DAY, j);
            HN = Diff;
        }
    }
    /**
     * Same search as SunRise, but against the point opposite the Sun, so the returned minute is
     * when the ascendant reaches that point.
     */
    private Calendar SunSet(Calendar CurrentDate) {
        Calendar ZD = Calendar.getInstance();
        ZD.setTime(CurrentDate.getTime());
        ZD.set(Calendar.HOUR_OF_DAY, 0);
        ZD.set(Calendar.MINUTE, 0);
        ZD.set(Calendar.SECOND, 0);
        double SD = Sun(ZD) + 180;
        if (SD > 360) {
            SD -= 360.0;
        }

        double HN = 360.0;
        int j = 0;
        // step by hours until the ascendant passes the point opposite the Sun, then by minutes
        while (true) {
            double AS = Lagnam(ZD);
            double Diff = ((SD > AS) ? (SD - AS) : (360.0 - (AS - SD)));
            if (HN < Diff) {
                int Hr = j - 1;
                ZD.set(Calendar.HOUR_OF_DAY, Hr);
                double SDm = Sun(ZD) + 180;
                if (SDm > 360) {
                    SDm -= 360;
                }
                double HNm = 360.0;
                int Mn = 1;
                while (true) {
                    AS = Lagnam(ZD);
                    Diff = ((SDm > AS) ? (SDm - AS) : (360.0 - (AS - SDm)));
                    if (HNm < Diff) {
                        Mn--;
                        ZD.set(Calendar.MINUTE, Mn);
                        return ZD;
                    }
                    if (++Mn < 60) {
                        ZD.set(Calendar.MINUTE, Mn);
                        HNm = Diff;
                        continue;
                    }
                    ZD.set(Calendar.HOUR_OF_DAY, Hr + 1);
                    ZD.set(Calendar.MINUTE, 0);
                    HNm = Diff;
                    Mn = 0;
                }
            }
            j++;
            ZD.set(Calendar.HOUR_OF_DAY, j);
            HN = Diff;
        }
    }
    public double Venus(double julian) {
        double dLon = General.fract(0.88974 + 162.54949 * julian) * 360.0;
        double dLaN = 107.7 + 0.012 * julian;
        double dLaL = 53.22 - 0.496 * julian;
        double a = 0.72333;
        double dEcc = 0.00682 - 0.000048 * julian;
        double i = 3.39363 + 0.001 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 3);
    }
    /**
     * Its correction term reads the Aynamsa field, so it needs the constructor's value. Ptype 11
     * adds the Sun vector left by the latest Sun call.
     */
    public double Uranas(double julian) {
        double dLon = General.fract(0.61372 + 1.19019 * julian) * 360;
        dLon = dLon - Math.sin((dLon + 50.0 + Aynamsa) * DEG_TO_RAD) * 0.166;
        double dLaN = 149.09 + 0.088 * julian;
        double dLaL = 51.02 - 0.897 * julian;
        double a = 19.218;
        double dEcc = 0.046344 + 0.000027 * julian;
        double i = 0.772464 + 0.000625 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 11);
    }
    /**
     * Adds small corrections in Aynamsa and julian to the mean longitude and, like Uranas, reads
     * the Aynamsa field.
     */
    public double Neptune(double julian) {
        double dLon = General.fract(0.17361 + 0.60692 * julian) * 360;
        dLon = dLon + 0.1 - Math.sin((dLon / 2 - 90 + Aynamsa) * DEG_TO_RAD) * 0.1 + Math.sin(julian - 1) *
                0.166;
        double dLaN = 24.27 + 0.028 * julian;
        double dLaL = 108.22 - 0.297 * julian;
        double a = 30.11;
        double dEcc = 0.009 + 0.000006 * julian;
        double i = 1.779242 + 0.009544 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 12);
    }
    /**
     * Uses a fixed eccentricity of 0.248644 and a sine correction that reads Aynamsa.
     */
    public double Pluto(double julian) {
        double dLon = General.fract(0.19434 + 0.40254 * julian) * 360;
        dLon = dLon - Math.sin((Aynamsa + dLon) * DEG_TO_RAD) * 0.1;
        double dLaN = 200.02 + 0.002 * julian;
        double dLaL = 86.49 - 0.038 * julian;
        double a = 39.52;
        double dEcc = 0.248644;
        double i = 17.1467780 - 0.0055310 * julian;

        return Planet(dLon, dLaN, dLaL, dEcc, i, a, 13);
    }
    // heliocentric coordinates of the Sun, kept by Planet for the geocentric sum
    private static double prevX, prevY;

    /**
     * Builds a PlanetsYogas over all PlntPos1 values, runs each check on that one object in turn,
     * then returns PY.GetYogaLIst() as an array.
     */
    String[] GetYogaTable() {
        PlanetsYogas PY = new PlanetsYogas(PlntPos1);
        PY.Aashraya_RejjuYoga1(); // 1
        PY.Aashraya_MusalYoga2(); // 2
        PY.Aashraya_NalaYoga3(); // 3
        PY.Dala_Maala4();
        PY.Dala_Sarpa5();
        PY.Aakriti_Shakata7();
        PY.Aakriti_Pakshi_Vihaga8();
        PY.Aakriti_Shringataka9();
        PY.Aakriti_Hala10();
        PY.Aakriti_Hala11();
        PY.Aakriti_Hala12();
        PY.Aakriti_Vajra13();
        PY.Aakriti_Yava14();
        PY.Aakriti_Kamala15();
        PY.Aakriti_Vaapi16();
        PY.Aakriti_Yoopa17();
        PY.Aakriti_Shara18();
        PY.Aakriti_Shakti19();
        PY.Aakriti_Danda20();
        PY.Aakriti_Koota22();
        PY.Aakriti_Chhatra23();
        PY.Aakriti_Dhanush24();
        PY.Aakriti_Chakra26();
        PY.Aakriti_Samudra27();
        PY.Sankhya_Yoga28to34();
        // PANCHA MAHA PURUSHA YOGA 35->39
        PY.PanchaMahaPurusha(structure.PlanetsID.Mars, 35);
        PY.PanchaMahaPurusha(structure.PlanetsID.Mercury, 36);
        PY.PanchaMahaPurusha(structure.PlanetsID.Jupiter, 37);
        PY.PanchaMahaPurusha(structure.PlanetsID.Venus, 38);
        PY.PanchaMahaPurusha(structure.PlanetsID.Saturn, 39);

        PY.GagaKesari40_47();
        PY.Chandra_Adhi48();

        PY.ChandraYoga49to54_Durudhara5234to5267();
        PY.ChandraKalpadruma63_64(0);
        PY.ChandraKalpadruma63_64(2);
        PY.ChandraKalpadruma66();

        PY.Vasumna_Vasumati73();
        PY.UttamadiYogaMadhya74to76_206to208();
        PY.ShakataYoga79();
        PY.RaviVeshi_UbhayChariYoga80_81_83();
        PY.AmalaKirti_KartariShubha84_85_87();
        PY.KartariYogaPaapa86();

        PY.ParvataYoga88_89();
        PY.Chamara_ShankhaYogam92to95();
        PY.Khadga_Yoga98();

        PY.SaraswatiYoga118();

        PY.ShrinathaYoga120();
        PY.HariHaraBrahmaYoga121_123();

        PY.IndraYoga124();
        PY.BuddhaYoga125();
        PY.SimhasanaYoga126();
        PY.DhwajaYoga127();
        PY.HamsaYoga128();
        PY.KarikaYoga129();
        PY.AmaraYoga130();
        PY.AmaraYoga131();
        PY.MahapatakaYoga132();
        PY.RajaYoga133();
        PY.ViparithaRaja151to153();

        PY.DhanaYoga154to171();
        PY.MahaParivartanaYoga173to179();
        PY.AnantKalsarpa212_1to212_12();
        PY.PlanetConjuctYoga();

        List<String> YL = PY.GetYogaLIst();
        return YL.toArray(new String[YL.size()]);
    }
    /**
     * Lists dates from three months ago to three years ahead when the Moon is in the birth star.
     * Each line holds the date, the Saka year, the weekday, the star and the thithi.
     */
    public String[] GetStarList() {
        Calendar CFrom = Calendar.getInstance();
        CFrom.add(Calendar.MONTH, -3);
        Calendar ToDay = Calendar.getInstance();
        ToDay.add(Calendar.YEAR, 3);
        List<String> RL = new ArrayList<String>();
        SimpleDateFormat standardDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        double[] MRK = MoonRahuKethu(CalenderDate, TimeZone);

        // Birth star index from the chart's Moon, numbered as in GetPanchanga.
        int BStar = (int) (MRK[0] * (3.0 / 40.0));
        RL.add("\u091c\u0928\u094d\u092e \u0938\u093f\u0924\u093e\u0930\u093e \u0926\u093f\u0935\u0938 - " + General.GetStarName(BStar));
        // Checks every 12 hours. After a match it jumps 27 days, just under one pass of the Moon
        // through all 27 stars, and then searches again.
        while (!CFrom.after(ToDay)) {
            MRK = MoonRahuKethu(CFrom, TimeZone);
            if (BStar == (int) (MRK[0] * (3.0 / 40.0))) {
                // GetPanchanga also overwrites the static StarNo and related indices with this
                // day's values.
                String[][] Panch = GetPanchanga(Sun(CFrom), MRK[0], CFrom, false);
                // EngDateToMalayalam reads SunRise and SunSet, so this day's stand in for the birth day's.
                Calendar BirthRise = SunRise, BirthSet = SunSet;
                SunRise = SunRise(CFrom);
                SunSet = SunSet(CFrom);
                structure.MalDateTimeString MalDate1 = General.MalDateTimeString(EngDateToMalayalam(CFrom.getTime()));
                SunRise = BirthRise;
                SunSet = BirthSet;
                String[] seperate = Panch[0][1].split(":");
                // Zero-padded dd-MM-yyyy key.
                String key = standardDateFormat.format(CFrom.getTime());
                RL.add(key + ", " + General.SakaVarsha(CFrom.getTime()) + ", " + MalDate1.Week + ", " + seperate[0] + ", " + Panch[1][1] + "\r\n");
                CFrom.add(Calendar.DATE, 27);
                if (CFrom.after(ToDay)) {
                    break;
                }
                continue;
            }
            CFrom.add(Calendar.HOUR_OF_DAY, 12);

        }
        return RL.toArray(new String[RL.size()]);
    }
    /**
     * Lists dasa, sub-dasa and third-level periods that overlap the span from five years ago to
     * twenty years ahead, nested in that order.
     */
    public String[] GetFullDasaApaharChidraList() {

        Calendar CFrom = Calendar.getInstance();
        CFrom.add(Calendar.YEAR, -5);
        int FromD = General.DateToDays(CFrom);

        Calendar ToDay = Calendar.getInstance();
        ToDay.add(Calendar.YEAR, 20);
        int ToD = General.DateToDays(ToDay);
        List<String> RL = new ArrayList<String>();
        RL.add("n\u00f9\u00b6\u00c9\u00c9-+{\u00c9\u00bd\u00fe\u00c9\u00ae\u00fa-\u00caS\u00c9p");
        List<structure.DasaPeriod> DasaList = GetMahaDasaList();
        for (structure.DasaPeriod DaPoriod : DasaList) {
            // Overlap test: the period ends after the span starts and starts before the span ends.
            // The nested lists are still built for periods outside the span.
            if (DaPoriod.getEndDay() > FromD && DaPoriod.getStartDay() < ToD) {
                RL.add(DaPoriod.getDasaName() + " " + General.DaysToDateString(DaPoriod.getStartDay()) + " - " + General.DaysToDateString(DaPoriod.getEndDay()));
            }
            List<structure.DasaPeriod> AntarDasa = GetAntardasaList(DaPoriod);
            for (structure.DasaPeriod ADP : AntarDasa) {
                if (ADP.getEndDay() > FromD && ADP.getStartDay() < ToD) {
                    RL.add(ADP.getDasaName() + " " + General.DaysToDateString(ADP.getStartDay()) + " - " + General.DaysToDateString(ADP.getEndDay()));
                }

                // Passes the dasa lord so the third level can use all three lengths.
                List<structure.DasaPeriod> ChidraDasa = GetChidraDasaList(DaPoriod.getDasaNo(), ADP);
                for (structure.DasaPeriod ChiDP : ChidraDasa) {
                    if (ChiDP.getEndDay() > FromD && ChiDP.getStartDay() < ToD) {
                        RL.add(ChiDP.getDasaName() + " " + General.DaysToDateString(ChiDP.getStartDay()) + " - " + General.DaysToDateString(ChiDP.getEndDay()));
                    }

                }
            }
        }

        return RL.toArray(new String[RL.size()]);
    }
    /**
     * Nine periods: the rest of the birth dasa from the chart day, then eight full dasas, each
     * starting where the previous one ended. Ages count from the chart day.
     */
    public List<structure.DasaPeriod> GetMahaDasaList() {

        List<structure.DasaPeriod> DasaList = new ArrayList<structure.DasaPeriod>();
        int[] DasaYears = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
        String[] DasaNames = new String[]{"E\u00e4\u00f2i\u00c9\u00d6", "\u00b6\u00c9\u00d6G\u00f2", "\u00ae\u00ca\u00b4\u00c9",
                "S\u00c9xp\u00f9", "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe",
                "M\u00c9\u00d6\u00af\u00fb", "\u00b6\u00c9\u00cax\u00c9", "\u00a4\u00c9\u00d6v\u00c9"};

        int nextDs = BalDasa.DasaNo;
        int ThD = General.DateToDays(CalenderDate);
        int StartDate = ThD + BalDasa.TotalDays;
        DasaList.add(new structure.DasaPeriod(BalDasa.DasaNo, BalDasa.DasaName, General.DaysToAgeString(BalDasa.TotalDays), ThD, StartDate));
        int endDay = 0;
        for (int da1 = 1; da1 < 9; da1++) {

            if (++nextDs > 8) {
                nextDs = 0;
            }
            endDay = StartDate + (int) (DasaYears[nextDs] * 365.25);

            DasaList.add(new structure.DasaPeriod(nextDs, DasaNames[nextDs], General.DaysToAgeString(endDay - ThD), StartDate, endDay));
            StartDate = endDay;
        }
        return DasaList;
    }
    /**
     * Splits one dasa into its nine sub-periods, each Y(dasa) × Y(sub) × 3.04375 days long,
     * starting with the dasa's own lord. The last one is stretched or cut to end exactly at the
     * dasa's end, absorbing truncation.
     */
    public List<structure.DasaPeriod> GetAntardasaList(structure.DasaPeriod DasaPs) {
        List<structure.DasaPeriod> DasaList = new ArrayList<structure.DasaPeriod>();
        int StartDate = DasaPs.getStartDay();
        int MaxEndD = DasaPs.getEndDay();
        int ThD = General.DateToDays(CalenderDate);
        String DasaName = DasaPs.getDasaName();

        // A dasa starting after the chart day is split forward from its start.
        if (StartDate > ThD) {
            int nextAnta = DasaPs.getDasaNo();

            for (int da1 = 0; da1 < 9; da1++) {
                int endDay = StartDate + (int) (DasaYears[DasaPs.getDasaNo()] * DasaYears[nextAnta] * 3.04375);
                if (da1 == 8) {
                    endDay = DasaPs.getEndDay();
                }
                structure.DasaPeriod AntaPs = new structure.DasaPeriod(nextAnta, DasaName + "-" + DasaNames[nextAnta],
                        General.DaysToAgeString(endDay - ThD), StartDate, endDay);
                DasaList.add(AntaPs);
                if (++nextAnta > 8) {
                    nextAnta = 0;
                }
                StartDate = endDay;
            }

        } else {
            // Otherwise this is the birth dasa, whose listed start is the chart day. Its full
            // start is rebuilt as the end minus (int)(years × 365.25), sub-periods ending by the
            // chart day are skipped, and the one running then is cut to start on the chart day.
            int nextAnta = DasaPs.getDasaNo();
            int endDay = MaxEndD - (int) (DasaYears[nextAnta] * 365.25);

            for (int da1 = 0; da1 < 9; da1++) {
                int StartDate1 = endDay + (int) (DasaYears[DasaPs.getDasaNo()] * DasaYears[nextAnta] * 3.04375);
                if (da1 == 8) {
                    StartDate1 = DasaPs.getEndDay();
                }
                if (StartDate1 > ThD) {
                    if (endDay < ThD) {
                        endDay = ThD;
                    }
                    structure.DasaPeriod AntaPs = new structure.DasaPeriod(nextAnta, DasaName + "-" + DasaNames[nextAnta],
                            General.DaysToAgeString(StartDate1 - ThD), endDay, StartDate1);
                    DasaList.add(AntaPs);
                }
                endDay = StartDate1;
                if (++nextAnta > 8) {
                    nextAnta = 0;
                }
            }
        }
        return DasaList;
    }
    /**
     * Splits a sub-period into nine third-level periods; MahaDId gives the dasa lord whose years
     * enter each length. As in GetAntardasaList, the last period is pinned to the sub-period's
     * end, and periods before the chart day are skipped or cut.
     */
    public List<structure.DasaPeriod> GetChidraDasaList(int MahaDId, structure.DasaPeriod DasaPs) {
        List<structure.DasaPeriod> DasaList = new ArrayList<structure.DasaPeriod>();
        int StartDate = DasaPs.getStartDay();
        int MaxEndD = DasaPs.getEndDay();
        int ThD = General.DateToDays(CalenderDate);
        String DasaName = DasaPs.getDasaName();

        if (StartDate > ThD) {
            int nextAnta = DasaPs.getDasaNo();

            for (int da1 = 0; da1 < 9; da1++) {
                // Third-level length is Y(dasa) × Y(sub) × Y(this) / 40 days in integer
                // arithmetic; for example, 20 × 20 × 20 / 40 = 200.
                int endDay = StartDate + (int) (DasaYears[MahaDId] * DasaYears[DasaPs.getDasaNo()] * DasaYears[nextAnta] / 40);
                if (da1 == 8) {
                    endDay = MaxEndD;
                }
                structure.DasaPeriod AntaPs = new structure.DasaPeriod(nextAnta, DasaName + "-" + DasaNames[nextAnta],
                        General.DaysToAgeString(endDay - ThD), StartDate, endDay);
                DasaList.add(AntaPs);
                if (++nextAnta > 8) {
                    nextAnta = 0;
                }
                StartDate = endDay;
            }

        } else {
            int nextAnta = DasaPs.getDasaNo();
            // A sub-period running at birth was cut to start on the chart day, so its full start
            // is rebuilt from its end and its full length Y(sub) × Y(dasa) × 3.04375.
            int endDay = MaxEndD - (int) (DasaYears[nextAnta] * DasaYears[MahaDId] * 3.04375);

            for (int da1 = 0; da1 < 9; da1++) {
                int StartDate1 = endDay + (int) (DasaYears[MahaDId] * DasaYears[DasaPs.getDasaNo()] * DasaYears[nextAnta] / 40);
                if (da1 == 8) {
                    StartDate1 = MaxEndD;
                }
                if (StartDate1 > ThD) {
                    if (endDay < ThD) {
                        endDay = ThD;
                    }
                    structure.DasaPeriod AntaPs = new structure.DasaPeriod(nextAnta, DasaName + "-" + DasaNames[nextAnta],
                            General.DaysToAgeString(StartDate1 - ThD), endDay, StartDate1);
                    DasaList.add(AntaPs);
                }
                endDay = StartDate1;
                if (++nextAnta > 8) {
                    nextAnta = 0;
                }
            }
        }
        return DasaList;

    }

    /**
     * Looks up a score of 5, 10 or 20 for each index from GetPanchangaValus: star, thithi,
     * karanam, yoga and weekday. For example, all zeros give 20, 20, 5, 5 and 10.
     */
    public static float[] GetPanchangaStrength(int[] Values) {
        float[] RV = new float[5];
        int[] T_R_P = new int[]{20, 5, 5, 20, 20, 5, 20, 20, 5, 5, 5, 20, 20, 20, 20, 5, 20, 5, 5, 5, 20, 20, 20, 20, 5, 20, 20};

        RV[0] = T_R_P[Values[0]];
        int[] K_R_P = new int[]{20, 20, 20, 5, 20, 5, 20, 5, 5, 20, 20, 20, 20, 5, 20, 10, 10, 10, 5, 10, 5, 10, 5, 5, 10, 10, 10, 10, 5, 10};
        RV[1] = K_R_P[Values[1]];

        int[] N_R_P = new int[]{5, 10, 20, 10, 10, 10, 5, 5, 10, 10, 20};
        RV[2] = N_R_P[Values[2]];

        int[] T_R_P1 = new int[]{5, 20, 20, 20, 20, 5, 20, 20, 5, 5, 20, 20, 5, 20, 5, 20, 5, 20, 5, 20, 20, 20, 20, 20, 20, 20, 5};
        RV[3] = T_R_P1[Values[3]];

        int[] T_R_P2 = new int[]{10, 10, 5, 20, 20, 10, 5};
        RV[4] = T_R_P2[Values[4]];

        return RV;
    }
    /**
     * Same indices as GetPanchanga, returned as an array without touching the static fields.
     */
    public static int[] GetPanchangaValus(double SnPosition, double MnPosition, Calendar CurrentDate) {

        int[] T_R_P = new int[]{11, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 9};
        int[] T_R_P1 = new int[]{1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 1, 3, 5, 7, 2, 4, 6, 8, 10};
        int[] RV = new int[5];
        double GS = MnPosition * (3.0 / 40.0);
        RV[0] = (int) (GS);
        double TH = MnPosition - SnPosition;
        if (TH < 0) {
            TH += 360.0;
        }
        RV[1] = (int) (TH) / 12;
        if (fract((TH) / 12.0) < 0.5) {
            RV[2] = T_R_P[(int) (TH) / 12] - 1;
        } else {
            RV[2] = T_R_P1[(int) (TH) / 12] - 1;
        }
        GS = (MnPosition + SnPosition) * (3.0 / 40.0);


        // Values above 27 wrap once, as in GetPanchanga.
        RV[3] = (int) ((GS > 27) ? GS - 27 : GS);
        RV[4] = CurrentDate.get(Calendar.DAY_OF_WEEK) - 1;
        return RV;
    }

    /**
     * Fractional part by truncation toward zero, so a negative input gives a negative result:
     * fract(−1.25) is −0.25.
     */
    public static double fract(double num) {
        long Num = (long) num;
        return num - Num;
    }
}
