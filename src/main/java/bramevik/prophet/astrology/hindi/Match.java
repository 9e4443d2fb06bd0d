/*
 * Scores the match between two birth charts, labelled F and M, and returns the results as string
 * tables. The constructor computes each chart's sun, moon and panchanga once through Planets.
 * GetStarMatchTable derives a star index (0..26) and a rasi (1..12) from each moon longitude and
 * runs ten scoring helpers, each returning 0 to 2, then halves and totals the scores.
 * GetDasaMatchTable lays out the dasa periods and, as a side effect, fills EqualDasaResult and
 * DasaSanthiResult, so those fields stay null until it runs.
 */
package bramevik.prophet.astrology.hindi;

import java.util.Calendar;
import java.util.List;

public class Match {

	private final double TimZoneF, TimZoneM;
	private final double SunF, SunM;
	/**
	 * Only element 0 is read here, as the moon longitude; the star and rasi arithmetic expects
	 * degrees from 0 up to 360.
	 */
	double[] MoonF;
	double[] MoonM;
	float PapaDiff;
	private Calendar ClTimeF = Calendar.getInstance();
	private Calendar ClTimeM;
	String[][] papa;
	protected String EqualDasaResult = null;
	protected String DasaSanthiResult = null;
	String[][] PanF;
	String[][] PanM;

	/**
	 * All chart values are computed here, once. The calendars are kept by reference, not copied.
	 */
	public Match(double TimZoneF, Calendar ClTimeF, double TimZoneM,
			Calendar ClTimeM)
	{
		PapaDiff = 0;
		this.TimZoneF = TimZoneF;
		this.ClTimeF = ClTimeF;
		this.TimZoneM = TimZoneM;
		this.ClTimeM = ClTimeM;
		this.SunF = Planets.Sun(ClTimeF, TimZoneF);
		this.MoonF = Planets.MoonRahuKethu(this.ClTimeF, TimZoneF);
		this.SunM = Planets.Sun(this.ClTimeM, TimZoneM);
		this.MoonM = Planets.MoonRahuKethu(this.ClTimeM, TimZoneM);
		this.PanF = Planets.GetPanchanga(this.SunF, this.MoonF[0], ClTimeF,
				false);
		this.PanM = Planets.GetPanchanga(this.SunM, this.MoonM[0], ClTimeM,
				false);
		this.EqualDasaResult = null;
		this.DasaSanthiResult = null;
	}

	/**
	 * Column 0 holds F and column 1 holds M, with headers in row 0 and the first seven maha dasa
	 * periods below. Each list must hold at least seven periods, or List.get throws.
	 */
	public String[][] GetDasaMatchTable(double moon_long_F,
			double moon_long_M, int birth_day_F, int birth_day_M,boolean SmallDate)
	{
		int todays=General.DateToDays(Calendar.getInstance());	
		// Ten rows cover the header, seven periods and a blank marker row; rows that are never
		// written stay null.
		String[][] reportpanca = new String[10][2];
		structure.BalanceDasa dasa_F = General.GetBalanceDasaPeriod(moon_long_F);
		structure.BalanceDasa dasa_M = General.GetBalanceDasaPeriod(moon_long_M);
		List<structure.DasaPeriod> dasa_list_F = Planets.MahaDasaList(dasa_F, birth_day_F);
		List<structure.DasaPeriod> dasa_list_M = Planets.MahaDasaList(dasa_M, birth_day_M);
		reportpanca[0][0] = "\u00baj\u00c9\u00d2";
		reportpanca[0][1] = "{\u00c9\u00d6\u00af\u00fb\u00b9\u00c9";
		int cnt=1;
		for (int i = 0; i <7; i++) 
		{
			 structure.DasaPeriod dasaPeriod= dasa_list_F.get(i);
			 int st=dasaPeriod.getStartDay(); int end=dasaPeriod.getEndDay();
			 // The comparisons are strict, so a today that falls exactly on a start or end day
			 // inserts no marker. Example: if the third period holds today, rows 1 and 2 take the
			 // first two periods, row 3 is blank, and rows 4 to 8 take the rest.
			 if(todays>st && todays<end)
			 {
				 reportpanca[cnt][0]=" ";
				 cnt++;
			 }
			if(SmallDate == true)
				reportpanca[cnt][0] = dasaPeriod.getDasaName() + "." + General.DaysToDateString(dasaPeriod.getStartDay())+ "..."+ General.DaysToDateString(dasaPeriod.getEndDay());
			else
				reportpanca[cnt][0] = dasaPeriod.getDasaName() + "." + General.DaysToDateString(dasaPeriod.getStartDay())+ "\n..."+ General.DaysToDateString(dasaPeriod.getEndDay());
			cnt++;
		}
		// The counter is reset so the M column also starts under its header; its marker row can
		// differ from the F column's.
		cnt=1;
		for (int i = 0; i <7; i++) 
		{
			structure.DasaPeriod dasaPeriod= dasa_list_M.get(i);
			int st=dasaPeriod.getStartDay(); int end=dasaPeriod.getEndDay();
			if(todays>st && todays<end)
			{
				reportpanca[cnt][1]=" ";
				cnt++;
			}
			if(SmallDate == true)
				reportpanca[cnt][1] = dasaPeriod.getDasaName() + "." + General.DaysToDateString(dasaPeriod.getStartDay())+ "..."+ General.DaysToDateString(dasaPeriod.getEndDay());
			else
				reportpanca[cnt][1] = dasaPeriod.getDasaName() + "." + General.DaysToDateString(dasaPeriod.getStartDay())+ "\n..."+ General.DaysToDateString(dasaPeriod.getEndDay());
		
			cnt++;
		}			
		EqualDasaResult = GetEqualDasaMatch(dasa_list_F, dasa_list_M);
		DasaSanthiResult = GetDasaSanthiMatch(dasa_list_F, dasa_list_M);
		return reportpanca;
	}
	/**
	 * For each F period not yet ended, this lists the overlap with every M period that has the
	 * same dasa number. The first hit replaces the initial text with a header, so the initial text
	 * survives only when nothing matches.
	 */
	private static String GetEqualDasaMatch(List<structure.DasaPeriod> dasa_list_F, List<structure.DasaPeriod> dasa_list_M) {
		int todays=General.DateToDays(Calendar.getInstance());
		String message = "=k\u00c9\u00a8\u00c9 ";
		for (int i = 0; i < 7; i++)
		{
			if(dasa_list_F.get(i).getEndDay()>=todays)
			for (int j = 0; j < 7; j++) 
			{
					if (dasa_list_F.get(i).getDasaNo() == dasa_list_M.get(j).getDasaNo())
					{
						// Example: F days 1000 to 2000 and M days 1500 to 2600 list 1500 to 2000.
						// An M period that starts before the F period and ends after it fits
						// neither test and adds nothing.
						if ((dasa_list_M.get(j).getStartDay() >= dasa_list_F.get(i).getStartDay())&& (dasa_list_M.get(j).getStartDay() <= dasa_list_F.get( i).getEndDay()))
						{
							if (message == "=k\u00c9\u00a8\u00c9 ")
							{
								message = "+v\u00c9\u00a8\u00c9\n ";
							}
							message += (dasa_list_M.get(j).getDasaName())+ ": " + General.DaysToDateString(dasa_list_M.get(j).getStartDay()) + "..."
									+ General.DaysToDateString(dasa_list_F.get(i).getEndDay()) + "\n";
						}
						else if ((dasa_list_M.get(j).getEndDay() >= dasa_list_F.get( i).getStartDay())&& (dasa_list_M.get(j).getEndDay() <= dasa_list_F.get( i).getEndDay()))
							{
							if (message == "=k\u00c9\u00a8\u00c9 ")
							{
								message = "+v\u00c9\u00a8\u00c9\n ";
							}
							message += (dasa_list_M.get(j).getDasaName())+ ": " + General.DaysToDateString(dasa_list_F.get(i).getStartDay()) + "..."
									+ General.DaysToDateString(dasa_list_M.get(j).getEndDay()) + "\n";
							}
				}
			}
		}	
		return message;
	}

	/**
	 * Pairs every unfinished F period with every unfinished M period, whatever their dasa numbers.
	 * A pair is listed when their start days lie fewer than 180 days apart.
	 */
	private static String GetDasaSanthiMatch(List<structure.DasaPeriod> dasa_list_F,
			List<structure.DasaPeriod> dasa_list_M) {
		int difdays=0;
		int todays=General.DateToDays(Calendar.getInstance());
		String String_result = "=k\u00c9\u00a8\u00c9 ";
		for (int i = 0; i < 7; i++) 
		{
			if(dasa_list_F.get(i).getEndDay()>=todays)
			for (int j = 0; j < 7; j++) 
			{
				if(dasa_list_M.get(j).getEndDay()>=todays)
					{
					// Example: starts on days 5000 and 5120 differ by 120 and are listed; a
					// difference of exactly 180 is not.
					difdays=Math.abs(dasa_list_M.get(j).getStartDay()- dasa_list_F.get(i).getStartDay());
					 if(difdays<180)
					 {
						 if (String_result == "=k\u00c9\u00a8\u00c9 ")
							{
								String_result = "+v\u00c9\u00a8\u00c9\n ";
							}
							String_result += (dasa_list_F.get(i).getDasaName()) + " : "+ General.DaysToDateString(dasa_list_F.get(i).getStartDay()) + "..."
								+(dasa_list_M.get(j).getDasaName())+" : "+ General.DaysToDateString(dasa_list_M.get(j).getStartDay()) + "\n";
					 }
					}
			}
		}
		return String_result;
	}
	/**
	 * Maps a star 0..26 to a group from 0 to 2; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static int GetGanam(int nak) {
		int ganam[] = { 2, 1, 0, 1, 2, 1, 2, 2, 0, 0, 1, 1, 2, 0, 2, 0, 2, 0,
				0, 1, 1, 2, 0, 0, 1, 1, 2 };
		return ganam[nak];
	}
	 public String[][] GetStarMatchTable(){
		
		 // Test scores 0 to 2 index this array directly; entry 3 appears only in the total
		 // verdict.
		 String[] message = { "+v\u00c9\u00a8\u00c9", "\u00a8\u00c9\u00f9v\u00aa\u00c9\u00a8\u00c9", "=k\u00c9\u00a8\u00c9","=iE\u00de\u00f2\u00b9]" };
		 // Uses 27 stars of 40/3 degrees and 12 rasis of 30 degrees. Example: a longitude of 100
		 // gives star 7 (7.5 truncated) and rasi 4.
		 int starF	=	(int)(MoonF[0]*3/40);
		 int starM	=	(int)(MoonM[0]*3/40);
		 int RasiF	=	(int)(MoonF[0]/30)+1;
		 int RasiM	=	(int)(MoonM[0]/30)+1;
		 String reportpanca[][] =  new String[11][3];
	
		 int cur = GetRasiPorutham(RasiF, RasiM);
		 // Halving turns scores 0, 1, 2 into 0, 0.5, 1, so the total of the ten tests lies between
		 // 0 and 10.
		 float tot = cur / 2.0f;	
		 float sum = tot;
		 reportpanca[0] = new String[] { "1.\u00ae\u00fa\u00c9\u00ca\u00b6\u00c9 \u00a4\u00c9xv\u00c9x\u00c9",Float.toString(tot), message[cur] };
		 
			int RF = GetKingPlanetofRasi(RasiF) ;
			int RM = GetKingPlanetofRasi(RasiM) ;
			
			cur = RasiAdhipaPorutham(RF, RM);
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[1]= new String[] { "2.\u00ae\u00fa\u00c9\u00b6\u00aa\u00c9\u00c9\u00cav\u00c9{\u00c9 \u00ba\u00c9\u00c6\u00a4\u00c9xv\u00c9 " , Float.toString(tot), message[cur] };
			cur = VasyaPorutham(RasiF, RasiM);
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[2]= new String[] { "3.\u00b4\u00c9\u00b6\u00c9\u00d2E\u00f2\u00ae\u00fah\u00c9 \u00a4\u00c9xv\u00c9x\u00c9" , Float.toString(tot), message[cur] };
			cur = GanaPorutham(GetGanam(starF), GetGanam(starM));
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[3]= new String[] { "4.M\u00c9h\u00c9 \u00a4\u00c9xv\u00c9x\u00c9" , Float.toString(tot), message[cur] };
			cur = YoniPorutham(GetYoni(starF), GetYoni(starM));
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[4]= new String[] { "5.\u00aa\u00c9\u00c9\u00e4\u00cax\u00c9 \u00a4\u00c9xv\u00c9x\u00c9" , Float.toString(tot), message[cur] };
			// padas are the quarter of the star each moon stands in (1..4)
			cur = DhinaPorutham(starF,  starM,(int)(fract(MoonF[0]*3.0/40.0)*4.0)+1,(int)(fract(MoonM[0]*3.0/40.0)*4.0)+1);
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[5]= new String[] { "6.n\u00e8\u00f9\u00cax\u00c9E\u00f2 \u00a4\u00c9xv\u00c9x\u00c9" , Float.toString(tot), message[cur] };
			cur = MahendhraPorutham(starF, starM);
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[6]= new String[] { "7.\u00a8\u00c9\u00c9\u00bd\u00e4\u00fexp\u00f9 \u00a4\u00c9xv\u00c9x\u00c9" , Float.toString(tot), message[cur] };
			cur = SthreeDheerghaPorutham(starF, starM);
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[7]= new String[] { "8.\u00baj\u00c9\u00d2 n\u00d2\u00f9v\u00c9\u00c7 \u00ba\u00c9\u00c6\u00a4\u00c9xv\u00c9" , Float.toString(tot), message[cur] };
			cur = RejjuPorutham(starF, starM);
			tot = cur / 2.0f;	
			sum += tot;
			reportpanca[8]= new String[] { "9.\u00ae\u00faVV\u00c9\u00d6 \u00ba\u00c9\u00c6\u00a4\u00c9xv\u00c9" , Float.toString(tot), message[cur] };
			cur = VedhaPorutham(starF, starM);
			tot = cur / 2.0f;	
			sum += tot;
	reportpanca[9]= new String[] { "10.\u00b4\u00c9\u00e4v\u00c9 \u00ba\u00c9\u00c6\u00a4\u00c9xv\u00c9" , Float.toString(tot), message[cur] };
			
		 String a1="";
		 
		 // Example: a total of 6.5 fails the first two tests and picks entry 2.
		 if(sum<4)a1=message[0];
		 else if(sum<5)a1=message[1];
		 else if(sum<7)a1=message[2];
		 else a1=message[3];
		 reportpanca[10]= new String[] { "E\u00d6\u00f2\u00b1\u00c9 \u00ba\u00c9\u00c6\u00a4\u00c9xv\u00c9 \u00a8\u00c9\u00da\u00b1\u00aa\u00c9 " , Float.toString(sum), a1 };
		
		return reportpanca;
	 }
	 private int GetYoni(int a) {
		 	int[] YoniKal = { 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0 };
			return YoniKal[a];
		}	
	/**
	 * The codes repeat every six stars. A difference above 1 scores 2, a difference of exactly 1
	 * scores 1 unless the second code is 20 or 21, and equal codes score 0. Example: stars 0 and 5
	 * give codes 10 and 11, so score 1.
	 */
	private int RejjuPorutham( int nakMale, int nakFemale) {
		 	int[] RejjuMatrix = { 10, 20, 30, 31, 21, 11,10, 20, 30, 31, 21, 11,10, 20, 30,31, 21, 11,10, 20, 30, 31, 21, 11,10, 20, 30 };
			int Rejju_M = RejjuMatrix[nakMale];
			int Rejju_F = RejjuMatrix[nakFemale];
			int Rejju = Rejju_F - Rejju_M;
			Rejju = Math.abs(Rejju);
			int score = 0;
			 if (Rejju > 1) 
				 score = 2;
			else if (Rejju == 1 && Rejju_F != 20 && Rejju_F != 21)
				 score = 1;
			return score;
			}
			// Vedha porutham score
			private int VedhaPorutham( int nakMale,  int nakFemale) {

			// Pairs each star with one other. Most pairs are mutual, but 4, 13 and 22 form a
			// cycle, so the checks below make any two of them score 0.
			int nakValeyed[]={17,16,15,14,13,21,20,19,18,26,25,24,23,22,3,2,1,0,8,7,6,5,4,12,11,10,9};
			boolean result = nakValeyed[nakMale] == nakFemale;
			int score = 2;

			if (result)
				score = 0;

			else if (nakMale == 4 && (nakFemale == 13 || nakFemale == 22)) 
				score = 0;
			else if (nakMale == 13 && (nakFemale == 4 || nakFemale == 22)) 
				score = 0; 
			else if (nakMale == 22 && (nakFemale == 4 || nakFemale == 13)) 
				score = 0;
		return score;
		}
			
	/**
	 * Stacks the first seven rows of each Planets table, with F above M. System.arraycopy copies
	 * row references, so the label writes also change the rows returned by those calls. Each table
	 * needs seven or more rows, or the copy throws.
	 */
	public String[][] GetPapaValueTable(Planets planetsF,Planets planetsM) {
		 
		String reportpanca[][] = new String[14][5];

		String[][] ReportPapaFirst = planetsF.GetPapaValueTable();
		String[][] ReportPapaSecend = planetsM.GetPapaValueTable();
		System.arraycopy(ReportPapaFirst, 0, reportpanca, 0,7);
		System.arraycopy(ReportPapaSecend, 0, reportpanca, 7,7);
		reportpanca[0][0] = "\u00baj\u00c9\u00d2";
		reportpanca[7][0] = "{\u00c9\u00d6\u00af\u00fb\u00b9\u00c9";
		return reportpanca;
		
		}
	/**
	 * Receives star indices and padas, not rasis. The first test counts the second star from the
	 * first, wrapped to 1..27. Example: stars 20 and 2 give -17, which wraps to 10 and scores 2.
	 */
	private int DhinaPorutham( int RasiMale,  int RasiFemale, int padaF, int padaM) 
	{
		int score = 2;
		int diff = RasiFemale - RasiMale + 1;
		if (diff <= 0)
			diff = 27 + diff;
		switch (diff) {
		case 3:
		case 5:
		case 7:
			score = 0;
			break;
		case 12:
			if (padaM == 1)
				score = 0;
			break;
		case 14:
			if (padaM == 4) 
				score = 0;
			break;
		case 16:
			if (padaM == 3)
				score = 0;
			break;
		case 21:
			if (padaM == 1)
				score = 0;
			break;
		case 23:
			if (padaM == 4)
				score = 0;
			break;
		case 25:
			if (padaM == 3)
				score = 0;
			break;
		default:
			score = 2;
			break;
		}
		// The second test measures in quarter-star steps out of 108. A distance of 88 forces a
		// score of 0, and so does 108, which arises only for the same star and pada.
		diff = 4 * (RasiFemale + 1) + padaM - (4 * (RasiMale + 1) + padaF);
		if (diff <= 0)
			diff = 108 + diff;
		if (diff == 88 || diff == 108)
			score = 0;	
		return score;
	}
	/**
	 * Called with F's group first. A pair of 1 then 2 also scores 2, and 1 then 0 scores 1.
	 */
	private int GanaPorutham( int GanaM,   int GanaF) {
		int score;
		if (GanaM == GanaF)
			score = 2;
		else if (GanaF == 2 && GanaM == 1)
			score = 2;
		else if (GanaF == 0 && GanaM == 1)
			score = 1;
		else
			score = 0;
		return score;
	}
	
	/**
	 * Maps rasis 1..12 to 1..7, with several rasis sharing a value. Anything else gives 0, which
	 * scores 2 only when both sides are 0.
	 */
	static int GetKingPlanetofRasi(int R) {
		int a;
			switch(R){
			case 5:a=1;break;
			case 4:a=2;break;
			case 6:
			case 3:a=4;break;
			case 9:
			case 12:a=5;break;
			case 7:
			case 2:a=6;break;
			case 11:
			case 10:a=7;break;
			case 8:
			case 1:a=3;break;
			default:a=0;
			}
		return a;
	}

	/**
	 * Counts the second rasi from the first, wrapped to 1..12. Example: 4 then 2 gives -1, which
	 * wraps to 11 and scores 2.
	 */
	private int GetRasiPorutham(  int RMale,  int RFemale) {
		int diff = RFemale - RMale + 1;
		int score = 0;
		if (diff < 1) {
			diff = 12 + diff;
		}
		switch (diff) {
		case 1:
		case 10:
		case 11:
		case 7:
		case 12:
		case 9:
			score = 2;
			break;
		case 4:
		case 8:
			score = 1;
			break;
		default:
			score = 0;
		}
		return score;
	}
	private int MahendhraPorutham( int NakMale,  int NakFemale) {
		int diff = NakFemale - NakMale + 1;
		if (diff <= 0) {
			diff = 27 + diff;
		}
		int score = 0;
		switch (diff) {
		case 4:
		case 7:
		case 10:
		case 13:
		case 16:
		case 19:
		case 25:
			score = 2;
		}
		return score;
	}
	/**
	 * The table is not symmetric: first 1 and second 4 score 1, while first 4 and second 1 score
	 * 2. A first value outside 1..7 leaves the score at 0.
	 */
	private int RasiAdhipaPorutham( int rasi_adhipa_M,  int rasi_adhipa_F) {
		int score = 0;
		if (rasi_adhipa_M == rasi_adhipa_F)
			score = 2;
		else {
			switch (rasi_adhipa_M) {
			case 1: {
				switch (rasi_adhipa_F) {
				case 2:
				case 3:
				case 5:
					score = 2;
					break;
				case 4:
					score = 1;
					break;
				case 6:
				case 7:
				default:
					score = 0;
					break;
				}

			}
				break;
			case 2: {
				switch (rasi_adhipa_F) {
				case 1:
				case 4:
					score = 2;
					break;
				case 3:
				case 5:
				case 6:
				case 7:
					score = 1;
					break;
				case 2:
				default:
					score = 0;
					break;
				}

			}
				break;
			case 3: {
				switch (rasi_adhipa_F) {
				case 1:
				case 2:
				case 5:
					score = 2;
					break;
				case 6:
				case 7:
					score = 1;
					break;
				case 4:
				case 3:
				default:
					score = 0;
					break;
				}

			}
				break;
			case 4: {
				switch (rasi_adhipa_F) {
				case 1:
				case 6:
					score = 2;
					break;
				case 3:
				case 5:
				case 7:
					score = 1;
					break;
				case 2:
				default:
					score = 0;
					break;
				}

			}
				break;
			case 5: {
				switch (rasi_adhipa_F) {
				case 1:
				case 2:
				case 3:
					score = 2;

					break;
				case 7:
					score = 1;
					break;
				case 6:
				case 4:
				case 5:
				default:
					score = 0;
					break;
				}

			}
				break;
			case 6: {
				switch (rasi_adhipa_F) {
				case 5:
				case 3:
					score = 1;
					break;
				case 7:
				case 4:
					score = 2;
					break;
				case 1:
				case 2:
				case 6:
				default:
					score = 0;
					break;
				}

			}
				break;
			case 7: {
				switch (rasi_adhipa_F) {
				case 4:
				case 6:
					score = 2;
					break;
				case 5:
					score = 1;
					break;
				case 1:
				case 2:
				case 3:
				default:
					score = 0;
					break;
				}

			}
				break;
			}
		}
		return score;
	}

	/**
	 * Counts the second star from the first, wrapped to 1..27. Example: 5 then 20 gives 16, which
	 * scores 2.
	 */
	private static int SthreeDheerghaPorutham( int nakMale,  int nakFemale) {
		int difer = nakFemale - nakMale + 1;
		if (difer <= 0)
			difer = 27 + difer;
		int score = 0;
		if (difer > 13)
			score = 2;
		else if (difer < 8)
			score = 0;
		else
			score = 1;
		return score;
	}
	/**
	 * Called with the F rasi first. No pair scores 1, so this row never shows the middle message.
	 */
	private int VasyaPorutham( int RasiFemale,  int RasiMale) 
	{
		int score = 0;
		switch (RasiFemale) {
		case 10: {
			switch (RasiMale) {
			case 11:
			case 1:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 11: {
			switch (RasiMale) {
			case 1:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 12: {
			switch (RasiMale) {
			case 10:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 1: {
			switch (RasiMale) {
			case 5:
			case 8:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 5: {
			switch (RasiMale) {
			case 7:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 8: {
			switch (RasiMale) {
			case 4:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 2: {
			switch (RasiMale) {
			case 4:
			case 7:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 4: {
			switch (RasiMale) {
			case 9:
			case 8:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}
		}
			break;
		case 3: {
			switch (RasiMale) {
			case 6:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 6: {
			switch (RasiMale) {
			case 12:
			case 3:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 9: {
			switch (RasiMale) {
			case 12:
				score = 2;
				break;
			default:
				score = 0;
				break;
			}

		}
			break;
		case 7: {
			switch (RasiMale) {
			case 6:
			case 10:
				score = 2;
				break;

			default:
				score = 0;
			}
		}
			break;
		}

		return score;
	}
	/**
	 * Takes F's GetYoni value first. Any pair with that value at 1 scores 0.
	 */
	private int YoniPorutham( int aqua, int land) {
		int score = 0;
		if (aqua == 0 && land == 1)
			score = 2;
		else if (aqua == 0 && land == 0)
			score = 1;
		else
			score = 0;
		return score;
	}

	/**
	 * Subtracts the value truncated toward zero, so 7.5 gives 0.5 (pada 3) and -7.5 gives -0.5.
	 */
	private static double fract(double Degree) {
		return Degree - ((long) Degree);
	}

}
