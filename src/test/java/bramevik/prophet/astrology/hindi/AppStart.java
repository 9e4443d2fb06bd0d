package bramevik.prophet.astrology.hindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

/**
 * Starts the app in its host and presses one button:
 * mvn -q test -Dtest=AppStart -Dname1=.. -Dperson1=.. -Dname2=.. -Dperson2=.. -Dpress=Muhurtha|Horoscope|Match|RasiTurn
 * It saves what the screen shows as target/appstart.png (and target/appstart-dialog.png while a
 * dialog is open), prints the status line and the files in files/PDF, and keeps a copy of each
 * in target/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void run() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		set(activity, R.id.name1, "name1", "Asha");
		set(activity, R.id.person1, "person1", "12-04-1992 05:30@Delhi,28.39N,77.13E,+5.30,IST");
		set(activity, R.id.name2, "name2", "Ravi");
		set(activity, R.id.person2, "person2", "03-11-1989 22:15@Mumbai,18.58N,72.50E,+5.30,IST");
		Map<String, Integer> buttons = Map.of("Muhurtha", R.id.buttonMuhurtha, "Horoscope", R.id.buttonHoro,
				"Match", R.id.buttonMatch, "RasiTurn", R.id.buttonRasiTurn);
		activity.findViewById(buttons.get(System.getProperty("press", "Muhurtha"))).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		save(activity.getWindow().getDecorView(), "target/appstart.png");
		new File("target/appstart-dialog.png").delete();
		DialogFragment muhoo = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("muhoo");
		Dialog dialog = muhoo == null ? null : muhoo.getDialog();
		if (dialog != null && dialog.isShowing())
			save(dialog.getWindow().getDecorView(), "target/appstart-dialog.png");
		System.out.println("Status: " + ((TextView) activity.findViewById(R.id.status)).getText());
		File[] files = new File(activity.getFilesDir(), "PDF").listFiles();
		if (files != null)
			for (File f : files) {
				// the host's files dir goes away when the run ends, so each PDF is kept in target/
				File kept = new File("target", f.getName());
				Files.copy(f.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
				System.out.println("PDF: " + f + " (" + f.length() + " bytes), kept as " + kept.getAbsolutePath());
			}
	}

	private static void set(MainActivity activity, int id, String property, String fallback) {
		((EditText) activity.findViewById(id)).setText(System.getProperty(property, fallback));
	}

	private static void save(View view, String path) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + new File(path).getAbsolutePath());
	}
}
