package bramevik.prophet.astrology.hindi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sign-transition tables over a date range. Each table starts with a row of column heads and a
 * row for the sign the body stands in at the start, then one row for every entry into another
 * sign, in time order: the sign and the local date and time from which the body stands in it, to
 * the minute, in the short form when ShortDate is true and the long form otherwise.
 */
public class RasiTurn
{
	/**
	 * Search steps in minutes. Each is shorter than the body's shortest stay in a sign.
	 */
	private static final int LAGNAM_STEP = 10, MOON_STEP = 6 * 60, DAY_STEP = 24 * 60, SLOW_STEP = 3 * 24 * 60;

	Planets planets;

	private interface Longitude
	{
		double At(Calendar cal);
	}

	public RasiTurn(double latitude, double longitude, double timeZone, Calendar from, Calendar to)
	{
		planets = new Planets(latitude, longitude, timeZone);
	}

	public static String[][] RasiTurnLagnam(Calendar from, Calendar to, double latitude, double longitude, double timeZone, boolean ShortDate)
	{
		return Turns(from, to, LAGNAM_STEP, cal -> Planets.sLagnam(cal, latitude, longitude, timeZone), ShortDate);
	}

	public static String[][] RasiTurnSun(Calendar from, Calendar to, double timeZone, boolean ShortDate)
	{
		return Turns(from, to, DAY_STEP, cal -> Planets.Sun(cal, timeZone), ShortDate);
	}

	/**
	 * Body 1 is the Moon, 2 Rahu and 3 Kethu.
	 */
	public static String[][] RasiTurnMoon(Calendar from, Calendar to, double timeZone, int body, boolean ShortDate)
	{
		return Turns(from, to, body == 1 ? MOON_STEP : SLOW_STEP, cal -> Planets.MoonRahuKethu(cal, timeZone)[body - 1], ShortDate);
	}

	public static String[][] RasiTurnJupitar(Calendar from, Calendar to, double timeZone, boolean ShortDate)
	{
		Planets p = new Planets(0, 0, timeZone);
		return Turns(from, to, SLOW_STEP, cal -> p.Jupitar(cal, timeZone), ShortDate);
	}

	public static String[][] RasiTurnSaturn(Calendar from, Calendar to, double timeZone, boolean ShortDate)
	{
		Planets p = new Planets(0, 0, timeZone);
		return Turns(from, to, SLOW_STEP, cal -> p.Saturn(cal, timeZone), ShortDate);
	}

	public String[][] RasiTurnMars(Calendar from, Calendar to, double timeZone, boolean ShortDate)
	{
		return Turns(from, to, DAY_STEP, cal -> planets.Mars(cal, timeZone), ShortDate);
	}

	public String[][] RasiTurnMercury(Calendar from, Calendar to, double timeZone, boolean ShortDate)
	{
		return Turns(from, to, DAY_STEP, cal -> planets.Mercury(cal, timeZone), ShortDate);
	}

	public String[][] RasiTurnVenus(Calendar from, Calendar to, double timeZone, boolean ShortDate)
	{
		return Turns(from, to, DAY_STEP, cal -> planets.Venus(cal, timeZone), ShortDate);
	}

	/**
	 * Steps through [from, to] by Step minutes. Where the sign differs from the last one, bisection
	 * narrows the change to the minute, and the search goes on from there. A sign left and entered
	 * again within one step is missed.
	 */
	private static String[][] Turns(Calendar from, Calendar to, int Step, Longitude body, boolean ShortDate)
	{
		String[] rasis = new Planets(0, 0, 0).Rasis;
		List<String[]> rows = new ArrayList<String[]>();
		rows.add(new String[]{"Rasi", "From"});
		int total = (int) ((to.getTimeInMillis() - from.getTimeInMillis()) / 60000);
		int last = Sign(body, from);
		rows.add(Row(rasis[last], from, ShortDate));
		int t = 0;
		while (t < total)
		{
			int hi = Math.min(t + Step, total);
			if (Sign(body, General.AddSeconds(from, hi * 60)) != last)
			{
				int lo = t;
				while (hi - lo > 1)
				{
					int mid = (lo + hi) / 2;
					if (Sign(body, General.AddSeconds(from, mid * 60)) == last)
						lo = mid;
					else
						hi = mid;
				}
				Calendar cal = General.AddSeconds(from, hi * 60);
				last = Sign(body, cal);
				rows.add(Row(rasis[last], cal, ShortDate));
			}
			t = hi;
		}
		return rows.toArray(new String[rows.size()][]);
	}

	private static String[] Row(String rasi, Calendar cal, boolean ShortDate)
	{
		return new String[]{rasi, ShortDate ? General.GetDateString(cal.getTime()) : General.GetDateStringBig(cal.getTime())};
	}

	private static int Sign(Longitude body, Calendar cal)
	{
		return (int) (body.At(cal) / 30);
	}
}
