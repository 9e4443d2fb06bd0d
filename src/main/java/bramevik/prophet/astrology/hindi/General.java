package bramevik.prophet.astrology.hindi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the charts, the muhurtha screen and the reports: day numbers, date,
 * time, place and degree texts, panchanga indices, dasa balance and the varga divisions.
 */
public class General {

	private static final String[] StarNames = {"Ashwini", "Bharani", "Krittika", "Rohini",
			"Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni",
			"Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula",
			"Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta", "Shatabhisha",
			"Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};

	public static double fract(double num) {
		return Planets.fract(num);
	}

	/**
	 * Whole day number of the civil (Gregorian) date: the Julian Day Number minus 1720995, so
	 * 1899-12-31 is 694025.
	 */
	public static long JulianDay(Calendar cal) {
		long a = (14 - (cal.get(Calendar.MONTH) + 1)) / 12;
		long y = cal.get(Calendar.YEAR) + 4800 - a;
		long m = cal.get(Calendar.MONTH) + 1 + 12 * a - 3;
		long jdn = cal.get(Calendar.DATE) + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
		return jdn - 1720995L;
	}

	public static int DateToDays(Calendar cal) {
		return (int) JulianDay(cal);
	}

	public static String DaysToDateString(int days) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(1899, Calendar.DECEMBER, 31);
		cal.add(Calendar.DATE, days - 694025);
		return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(cal.getTime());
	}

	/**
	 * Years of 365.25 days, months of a twelfth of that, and the days left; a span of whole
	 * years or months, truncated to days as the dasa lengths are, counts in full.
	 */
	private static int[] DaysToYMD(int days) {
		int years = (int) (days / 365.25);
		if ((int) ((years + 1) * 365.25) <= days) {
			years++;
		}
		int rest = days - (int) (years * 365.25);
		int months = (int) (rest / 30.4375);
		if ((int) ((months + 1) * 30.4375) <= rest) {
			months++;
		}
		return new int[]{years, months, rest - (int) (months * 30.4375)};
	}

	public static String DaysToAgeString(int days) {
		int[] ymd = DaysToYMD(days);
		return ymd[0] + "Y " + ymd[1] + "M " + ymd[2] + "D";
	}

	public static String DaysToAgeStringYYMM(int days) {
		int[] ymd = DaysToYMD(days);
		return ymd[0] + "Y " + ymd[1] + "M";
	}

	public static String GetDateString(Date date) {
		return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(date);
	}

	public static String GetDateStringBig(Date date) {
		return new SimpleDateFormat("EEEE, d MMMM yyyy, HH:mm", Locale.ENGLISH).format(date);
	}

	/**
	 * Hours and minutes when Short is true, with seconds otherwise.
	 */
	public static String GetTimeString(Calendar cal, boolean Short) {
		return new SimpleDateFormat(Short ? "HH:mm" : "HH:mm:ss", Locale.US).format(cal.getTime());
	}

	/**
	 * Reads the time from "time" or "time@place".
	 */
	public static Calendar ExtractTime(String TimeAndPlace) {
		return ExtractTime1(TimeAndPlace.split("@")[0]);
	}

	/**
	 * Reads back the text GetDateString writes.
	 */
	public static Calendar ExtractTime1(String Time) {
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
		format.setLenient(false);
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(format.parse(Time.trim()));
		} catch (ParseException e) {
			throw new IllegalArgumentException("Time must read dd-MM-yyyy HH:mm: " + Time);
		}
		return cal;
	}

	/**
	 * Degrees (or hours) before the point and minutes after it, so 5.30 is 5.5.
	 */
	private static double DegMinToDouble(String Value) {
		double v = Double.parseDouble(Value.trim());
		int whole = (int) v;
		return whole + (v - whole) * 100.0 / 60.0;
	}

	/**
	 * "28.39N" is 28 degrees 39 minutes north; S and W give negative values.
	 */
	public static double LatLonToDouble(String LatLon) {
		String s = LatLon.trim().toUpperCase(Locale.US);
		char side = s.isEmpty() ? ' ' : s.charAt(s.length() - 1);
		if (Character.isLetter(side)) {
			s = s.substring(0, s.length() - 1);
		}
		double value = DegMinToDouble(s);
		return (side == 'S' || side == 'W') ? -value : value;
	}

	/**
	 * "+5.30" is 5.5 hours east of Greenwich.
	 */
	public static double TimeZoneToDouble(String Zone) {
		return DegMinToDouble(Zone.replace("+", ""));
	}

	/**
	 * Degrees, minutes and seconds when IsDegree is true, degrees and minutes otherwise.
	 */
	public static String DegreeToString(double Degree, boolean IsDegree) {
		long seconds = (long) (Degree * 3600.0);
		String text = (seconds / 3600) + ":" + String.format(Locale.US, "%02d", (seconds / 60) % 60);
		return IsDegree ? text + ":" + String.format(Locale.US, "%02d", seconds % 60) : text;
	}

	public static double NormalizeDegree(double Degree) {
		double d = Degree % 360.0;
		return (d < 0) ? d + 360.0 : d;
	}

	public static Calendar AddSeconds(Calendar cal, int Seconds) {
		Calendar next = (Calendar) cal.clone();
		next.add(Calendar.SECOND, Seconds);
		return next;
	}

	/**
	 * The moment three fifths of the way from sunrise to sunset.
	 */
	public static Calendar Get3by5ofDayTime(Calendar Rise, Calendar Set) {
		Calendar cal = (Calendar) Rise.clone();
		cal.setTimeInMillis(Rise.getTimeInMillis() + (Set.getTimeInMillis() - Rise.getTimeInMillis()) * 3 / 5);
		return cal;
	}

	private static int[] PanchangaValues(Calendar cal, double TimeZone) {
		return Planets.GetPanchangaValus(Planets.Sun(cal, TimeZone), Planets.MoonRahuKethu(cal, TimeZone)[0], cal);
	}

	public static int Thithi(Calendar cal, double TimeZone) {
		return PanchangaValues(cal, TimeZone)[1];
	}

	public static int Karanam(Calendar cal, double TimeZone) {
		return PanchangaValues(cal, TimeZone)[2];
	}

	public static int NithayYoga(Calendar cal, double TimeZone) {
		return PanchangaValues(cal, TimeZone)[3];
	}

	/**
	 * The vimshottari dasa running at birth: the lord of the Moon's star (the order of
	 * Planets.DasaYears) and the part of its years that the unrun part of the star leaves.
	 */
	public static structure.BalanceDasa GetBalanceDasaPeriod(double Moon) {
		Planets P = new Planets(0, 0, 0);
		double GS = Moon * 3.0 / 40.0;
		structure.BalanceDasa BD = new structure.BalanceDasa();
		BD.DasaNo = ((int) GS) % 9;
		BD.DasaName = P.DasaNames[BD.DasaNo];
		BD.TotalDays = (int) ((1.0 - fract(GS)) * P.DasaYears[BD.DasaNo] * 365.25);
		int[] ymd = DaysToYMD(BD.TotalDays);
		BD.Years = ymd[0];
		BD.Months = ymd[1];
		BD.Days = ymd[2];
		return BD;
	}

	/**
	 * The walk of Planets.GetDasaNow for this balance and birth, its parts separated by ",".
	 */
	public static String GetDasaNow(structure.BalanceDasa BD, Calendar Birth) {
		Planets P = new Planets(0, 0, 0);
		P.BalDasa = BD;
		P.CalenderDate = Birth;
		return P.GetDasaNow().replace("?", ",");
	}

	public static String GetStarName(int Star) {
		return StarNames[Star];
	}

	/**
	 * The star of a longitude and its quarter 1-4.
	 */
	public static String GetStar(double Degree, boolean Short) {
		double GS = NormalizeDegree(Degree) * 3.0 / 40.0;
		return StarNames[(int) GS] + (Short ? "-" : ", quarter ") + ((int) (fract(GS) * 4) + 1);
	}

	/**
	 * Kind 1: the star's gana, deity and dasa lord. Kind 2: its yoni, nadi, signs and dasa years.
	 */
	public static String GetStarMis(int Kind, int Star) {
		String[] Lords = {"Ketu", "Venus", "Sun", "Moon", "Mars", "Rahu", "Jupiter", "Saturn", "Mercury"};
		if (Kind == 1) {
			String[] Ganas = {"Rakshasa", "Manushya", "Deva"};
			String[] Deities = {"Ashwini Kumaras", "Yama", "Agni", "Brahma", "Soma", "Rudra", "Aditi",
					"Brihaspati", "Sarpa", "Pitris", "Bhaga", "Aryaman", "Savitr", "Tvashtr", "Vayu",
					"Indragni", "Mitra", "Indra", "Nirriti", "Apas", "Vishvedevas", "Vishnu", "Vasus",
					"Varuna", "Aja Ekapada", "Ahir Budhnya", "Pushan"};
			return Ganas[Match.GetGanam(Star)] + " gana, " + Deities[Star] + ", " + Lords[Star % 9];
		}
		String[] Yonis = {"Horse", "Elephant", "Sheep", "Serpent", "Serpent", "Dog", "Cat", "Sheep", "Cat",
				"Rat", "Rat", "Cow", "Buffalo", "Tiger", "Buffalo", "Tiger", "Deer", "Deer", "Dog", "Monkey",
				"Mongoose", "Monkey", "Lion", "Horse", "Lion", "Cow", "Elephant"};
		String[] Nadis = {"Adi", "Madhya", "Antya", "Antya", "Madhya", "Adi"};
		String[] Signs = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
				"Sagittarius", "Capricorn", "Aquarius", "Pisces"};
		String First = Signs[Star * 4 / 9], Last = Signs[(Star * 4 + 3) / 9];
		return Yonis[Star] + " yoni, " + Nadis[Star % 6] + " nadi, " + (First.equals(Last) ? First : First + "-" + Last)
				+ ", " + new Planets(0, 0, 0).DasaYears[Star % 9] + " years";
	}

	/**
	 * Short name (Planets.PlntNameSht) of the lord of a sign 1-12.
	 */
	public static String GetKingPlanetofRasi(int Sign) {
		return new Planets(0, 0, 0).PlntNameSht[Match.GetKingPlanetofRasi(Sign)];
	}

	/**
	 * Sign 1-12, hora (1 the Sun's, 2 the Moon's), drekkana, saptamsa, navamsa, dasamsa,
	 * dwadasamsa and shodasamsa signs 1-12, and the trimsamsa lord as an index into
	 * Planets.PlntNameSht.
	 */
	public static int[] SpthaVargaOfAPlanet(double Degree) {
		double L = NormalizeDegree(Degree);
		int s = (int) (L / 30.0);
		double d = L - s * 30.0;
		boolean odd = (s % 2) == 0;
		int[] V = new int[9];
		V[0] = s + 1;
		V[1] = ((d < 15.0) == odd) ? 1 : 2;
		V[2] = (s + 4 * (int) (d / 10.0)) % 12 + 1;
		V[3] = (s + (odd ? 0 : 6) + (int) (d * 7.0 / 30.0)) % 12 + 1;
		V[4] = ((int) (L * 9.0 / 30.0)) % 12 + 1;
		V[5] = (s + (odd ? 0 : 8) + (int) (d / 3.0)) % 12 + 1;
		V[6] = (s + (int) (d / 2.5)) % 12 + 1;
		V[7] = (4 * (s % 3) + (int) (d * 16.0 / 30.0)) % 12 + 1;
		// Odd signs: Mars 5, Saturn 5, Jupiter 8, Mercury 7, Venus 5 degrees; even signs reversed.
		if (odd) {
			V[8] = (d < 5) ? 3 : (d < 10) ? 7 : (d < 18) ? 5 : (d < 25) ? 4 : 6;
		} else {
			V[8] = (d < 5) ? 6 : (d < 12) ? 4 : (d < 20) ? 5 : (d < 25) ? 7 : 3;
		}
		return V;
	}

	/**
	 * The cusp Part thirds along the forward arc from From to To.
	 */
	public static double GetNextBhava(double From, double To, int Part) {
		return NormalizeDegree(From + NormalizeDegree(To - From) * Part / 3.0);
	}

	/**
	 * True when Pos lies on the forward arc from Start (included) to End.
	 */
	public static boolean IsInnerPosition(double Pos, double Start, double End) {
		return NormalizeDegree(Pos - Start) < NormalizeDegree(End - Start);
	}

	/**
	 * Days since the start of the Kali yuga (18 February 3102 BC), a day starting at sunrise.
	 */
	public static long KaliDhinam(Date date, Calendar SunRise) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		long days = JulianDay(cal) + 1720995L - 588466L;
		return cal.before(SunRise) ? days - 1 : days;
	}

	/**
	 * The Saka year, which starts on 22 March.
	 */
	public static String SakaVarsha(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		boolean started = cal.get(Calendar.MONTH) > Calendar.MARCH
				|| (cal.get(Calendar.MONTH) == Calendar.MARCH && cal.get(Calendar.DATE) >= 22);
		return "Saka " + (cal.get(Calendar.YEAR) - (started ? 78 : 79));
	}

	public static structure.MalDateTimeString MalDateTimeString(structure.MalDateTime MD) {
		String[] Months = {"Chingam", "Kanni", "Thulam", "Vrischikam", "Dhanu", "Makaram", "Kumbham",
				"Meenam", "Medam", "Edavam", "Mithunam", "Karkidakam"};
		String[] Weeks = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
		String[] Rethus = {"Spring", "Summer", "Monsoon", "Autumn", "Pre-winter", "Winter"};
		structure.MalDateTimeString MS = new structure.MalDateTimeString();
		MS.Kalidhinam = Long.toString(MD.Kalidhinam);
		MS.Date = MD.Year + " " + Months[MD.Month - 1] + " " + MD.Day;
		MS.Week = Weeks[MD.Week - 1];
		MS.Time = MD.Nazika + " nazika " + MD.Vinazika + " vinazika" + (MD.AfterSunSet ? " after sunset" : "");
		MS.Ayanam = MD.Ayanam ? "Uttarayana" : "Dakshinayana";
		MS.Rethu = Rethus[MD.Rethu - 1];
		return MS;
	}

	/**
	 * True when the cell at row Row, column Col is listed as a Point(row, column).
	 */
	public static boolean IsInEngCell(int Row, int Col, ArrayList<Point> EngCells) {
		return EngCells.contains(new Point(Row, Col));
	}

	/**
	 * A rasi chart drawn by Planets.DrawAshtakaCharts: each sign lists Names[i] of every body i
	 * whose Signs[i] is that sign, and the title stands in the centre.
	 */
	public static Bitmap DrawRasiCharts(int W, int H, int[] Signs, String Title, Typeface TF, float TextSize,
			Bitmap Mark, int Style, int Percent, String[] Names) {
		String[] Labels = new String[14];
		Arrays.fill(Labels, "");
		for (int i = 0; i < Signs.length; i++) {
			Labels[Signs[i]] += Names[i] + " ";
		}
		Labels[0] = Title;
		return new Planets(0, 0, 0).DrawAshtakaCharts(W, H, Labels, TF, TextSize, Mark, Style, Percent);
	}
}
