/*
 * Reads two people, each a name field and a "<time>@<place>" field, and wires one button per job.
 * The muhurtha button opens a dialog with the first person's text. The horoscope, match and
 * rasi-turn buttons each switch on every section of an options object and pass it to a PDF
 * exporter inside Save, which shows the written path or the error in the status view.
 */
package bramevik.prophet.astrology.hindi;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * The start: two people, each a name and "<time>@<name>,<lat>,<lon>,<zone>,<zone name>", and one
 * button per job.
 */
public class MainActivity extends FragmentActivity {
	/**
	 * The person fields hold "<time>@<name>,<lat>,<lon>,<zone>,<zone name>". Text without "@"
	 * makes split("@")[1] throw; inside Save that error reaches the status view.
	 */
	private EditText mName1, mPerson1, mName2, mPerson2;
	private TextView mStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mName1 = findViewById(R.id.name1);
		mPerson1 = findViewById(R.id.person1);
		mName2 = findViewById(R.id.name2);
		mPerson2 = findViewById(R.id.person2);
		mStatus = findViewById(R.id.status);
		findViewById(R.id.buttonMuhurtha).setOnClickListener(v ->
				MuhooDialogActivity.newInstance(mPerson1.getText().toString()).show(getSupportFragmentManager(), "muhoo"));
		findViewById(R.id.buttonHoro).setOnClickListener(v -> Save(() -> {
			String szPerson = mPerson1.getText().toString();
			structure.HoroReportOptions options = new structure.HoroReportOptions();
			options.Name = mName1.getText().toString();
			options.Cover = options.Face = options.Rasi = options.OtherCharts = options.BhavaCharts = true;
			options.PlntPos = options.Ephemeris = options.BhavaPos = options.PapaValues = options.DasaTable = true;
			options.ShadVarga = options.AshtakaVarga = options.PrasanaSpudas = options.DasaPred = options.BhavPred = true;
			new PdfExportHoro(options, szPerson, szPerson.split("@")[1]).SaveDocument(this, ChartStyle(), 10f);
			return options.Name;
		}));
		findViewById(R.id.buttonMatch).setOnClickListener(v -> Save(() -> {
			String szF = mPerson1.getText().toString();
			String szM = mPerson2.getText().toString();
			structure.MatchReportOptions options = new structure.MatchReportOptions();
			options.FmName = mName1.getText().toString();
			options.MlName = mName2.getText().toString();
			options.FaceMatch = options.StarMatch = options.PapaMatch = options.DasaMatch = true;
			new PdfExportMatch(options, szF, szF.split("@")[1], szM, szM.split("@")[1]).SaveDocument(this, ChartStyle(), 10f);
			return options.FmName;
		}));
		findViewById(R.id.buttonRasiTurn).setOnClickListener(v -> Save(() -> {
			String szPerson = mPerson1.getText().toString();
			String szPlace = szPerson.split("@")[1];
			// Indices 1, 2 and 3 are latitude, longitude and zone. For example,
			// "Delhi,28.39N,77.13E,+5.30,IST" gives 28.65, 77.2167 and 5.5.
			String[] sPlaceValues = szPlace.split(",");
			Calendar clFrom = General.ExtractTime(szPerson);
			// The clone keeps clFrom unchanged, so the report runs from the birth time to one
			// month after it.
			Calendar clTo = (Calendar) clFrom.clone();
			clTo.add(Calendar.MONTH, 1);
			structure.rasiTurnOPtions options = new structure.rasiTurnOPtions();
			options.rtPlace = szPlace;
			options.isLagnam = options.isSun = options.isMoon = options.isMars = options.isMercury = true;
			options.isJupiter = options.isVenus = options.isSaturn = options.isRahu = options.isKethu = true;
			String szName = mName1.getText() + " RasiTurn";
			new PdfExportRasiTurn(options, General.LatLonToDouble(sPlaceValues[1]), General.LatLonToDouble(sPlaceValues[2]),
					General.TimeZoneToDouble(sPlaceValues[3]), clFrom, clTo).SaveDocument(this, szName, 10f);
			return szName;
		}));
	}

	private int ChartStyle() {
		// The preference is stored as text. A non-numeric value throws here, inside the job, so
		// Save reports it.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("rasi_chart_style", "1"));
	}

	/**
	 * Runs one PDF job, which returns the file name it wrote into files/PDF, and shows that path
	 * in the status; a failure shows its message there instead.
	 */
	private void Save(Callable<String> job) {
		try {
			String szName = job.call();
			// The path is rebuilt from the returned name, so a job must return the exact base name
			// its exporter wrote.
			mStatus.setText("Written " + new File(new File(getFilesDir(), "PDF"), szName + ".pdf").getPath());
		} catch (Exception e) {
			// Some exceptions, such as a NullPointerException, carry no message; the class name is
			// shown instead.
			mStatus.setText(e.getMessage() != null ? e.getMessage() : e.getClass().getName());
		}
	}
}
