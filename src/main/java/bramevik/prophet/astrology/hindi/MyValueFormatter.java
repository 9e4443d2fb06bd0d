/*
 * Formats MPAndroidChart value labels as whole numbers with digit grouping.
 */
package bramevik.prophet.astrology.hindi;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class MyValueFormatter implements IValueFormatter {

	private DecimalFormat mFormat;

	public MyValueFormatter() {
		// No fraction digits and groups of three, so 1234.6f becomes "1,235" in an English locale.
		mFormat = new DecimalFormat("###,###,##0");
	}

	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex,
			ViewPortHandler viewPortHandler) {
		return mFormat.format(value);
	}
}
