package bramevik.prophet.astrology.hindi;

/**
 * Plain holders shared by the charts and reports, named by the other files as structure.X.
 */
public class structure {

	/**
	 * The maha dasa running at birth and the part of it still to run.
	 */
	public static class BalanceDasa {
		public int DasaNo;
		public String DasaName;
		public int TotalDays;
		public int Years, Months, Days;
	}

	public static class DasaPeriod {
		private int DasaNo;
		private String DasaName;
		private String AgeString;
		private int StartDay, EndDay;

		public DasaPeriod() {
		}

		public DasaPeriod(int DasaNo, String DasaName, String AgeString, int StartDay, int EndDay) {
			this.DasaNo = DasaNo;
			this.DasaName = DasaName;
			this.AgeString = AgeString;
			this.StartDay = StartDay;
			this.EndDay = EndDay;
		}

		public int getDasaNo() {
			return DasaNo;
		}

		public void setDasaNo(int dasaNo) {
			DasaNo = dasaNo;
		}

		public String getDasaName() {
			return DasaName;
		}

		public void setDasaName(String dasaName) {
			DasaName = dasaName;
		}

		public void setAgeString(String ageString) {
			AgeString = ageString;
		}

		public int getStartDay() {
			return StartDay;
		}

		public void setStartDay(int startDay) {
			StartDay = startDay;
		}

		public int getEndDay() {
			return EndDay;
		}

		public void setEndDay(int endDay) {
			EndDay = endDay;
		}
	}

	/**
	 * The solar calendar day: Year, Month 1-12 and Day; Week as Calendar's DAY_OF_WEEK; the time
	 * since sunrise (or sunset) in nazika and vinazika; Ayanam true for the northward half; Rethu
	 * the season 1-6.
	 */
	public static class MalDateTime {
		public long Kalidhinam;
		public boolean AfterSunSet;
		public int Week;
		public int Year, Month, Day;
		public int Nazika, Vinazika;
		public boolean Ayanam;
		public int Rethu;
	}

	/**
	 * The texts of a MalDateTime, as General.MalDateTimeString writes them.
	 */
	public static class MalDateTimeString {
		public String Kalidhinam, Date, Week, Time, Ayanam, Rethu;
	}

	/**
	 * The sections of the horoscope report; each is printed when true.
	 */
	public static class HoroReportOptions {
		public String Name = "";
		public String LicencedTo = "";
		public boolean Cover, Face, Rasi, OtherCharts, BhavaCharts, PlntPos, Ephemeris, BhavaPos,
				PapaValues, DasaTable, ShadVarga, AshtakaVarga, PrasanaSpudas, DasaPred, BhavPred;
	}

	/**
	 * The sections of the marriage match report, with the female (Fm) and male (Ml) names.
	 */
	public static class MatchReportOptions {
		public String FmName = "";
		public String MlName = "";
		public String LicencedTo = "";
		public boolean FaceMatch, StarMatch, PapaMatch, DasaMatch;
	}

	/**
	 * The bodies whose sign transitions the rasi turn report lists, and the place it names.
	 */
	public static class rasiTurnOPtions {
		public String rtPlace = "";
		public String LicencedTo = "";
		public boolean isLagnam, isSun, isMoon, isMars, isMercury, isJupiter, isVenus, isSaturn,
				isRahu, isKethu;
	}

	/**
	 * The five planets of the Pancha Maha Purusha yogas.
	 */
	public enum PlanetsID {
		Mars, Mercury, Jupiter, Venus, Saturn
	}
}
