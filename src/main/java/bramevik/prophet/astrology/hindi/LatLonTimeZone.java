/*
 * Plain record of a place: two integers and a hemisphere string each for latitude and longitude,
 * plus a time zone given as an hour string, an integer minute and a name. It only holds values and
 * does no conversion or range check.
 */
package bramevik.prophet.astrology.hindi;

public class LatLonTimeZone
{
	/**
	 * The fields are package-private, so code in the same package can read or change them without
	 * going through the accessors.
	 */
	String PLACE;
	int LAT1, LAT2;
	String LATNS;
	int LONG1, LONG2;
	String LONGEW;
	String TZHour;
	int TZMin;
	String TZName;

	/**
	 * Leaves every string null and every integer zero until the setters run.
	 */
	public LatLonTimeZone(){}

	public LatLonTimeZone(String place, int lat1, int lat2, String latNS, int long1, int long2, String longEW, String tzHour, int tzMin, String tzName)
	{
		this.PLACE=place;
		this.LAT1=lat1;
		this.LAT2=lat2;
		this.LATNS=latNS;
		this.LONG1=long1;
		this.LONG2=long2;
		this.LONGEW=longEW;
		this.TZHour=tzHour;
		this.TZMin=tzMin;
		this.TZName=tzName;
	}

	public String getPLACE(){
		return PLACE;
	}

	public void setPLACE(String pLACE)
	{
		PLACE = pLACE;
	}

	public int getLAT1() {
		return LAT1;
	}

	public void setLAT1(int lAT1) {
		LAT1 = lAT1;
	}

	public int getLAT2() {
		return LAT2;
	}

	public void setLAT2(int lAT2) {
		LAT2 = lAT2;
	}

	public String getLATNS() {
		return LATNS;
	}

	public void setLATNS(String lATNS) {
		LATNS = lATNS;
	}

	public int getLONG1() {
		return LONG1;
	}

	public void setLONG1(int lONG1) {
		LONG1 = lONG1;
	}

	public int getLONG2() {
		return LONG2;
	}

	public void setLONG2(int lONG2) {
		LONG2 = lONG2;
	}

	public String getLONGEW() {
		return LONGEW;
	}

	public void setLONGEW(String lONGEW) {
		LONGEW = lONGEW;
	}

	public String getTZHour() {
		return TZHour;
	}

	public void setTZHour(String tZHour) {
		TZHour = tZHour;
	}

	public int getTZMin() {
		return TZMin;
	}

	public void setTZMin(int tZMin) {
		TZMin = tZMin;
	}

	public String getTZName() {
		return TZName;
	}

	public void setTZName(String tZName) {
		TZName = tZName;
	}

}
