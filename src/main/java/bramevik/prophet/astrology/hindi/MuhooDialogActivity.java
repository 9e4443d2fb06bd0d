/*
 * Builds a dialog screen of astrological tables and charts from one argument string that holds a
 * date/time and a comma-separated place record joined by "@". onViewCreated reads the font size
 * and chart style from the default shared preferences and parses the argument. It then builds a
 * Planets object and appends several tables from GetScreenView and a chart block from GetRAsiView
 * into LinearLayout1. Each builder wraps its content in a HorizontalScrollView inside a
 * NestedScrollView, so wide content can scroll in both directions. The argument must be set
 * through newInstance before the fragment is shown.
 */
package bramevik.prophet.astrology.hindi;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class MuhooDialogActivity extends DialogFragment {
	/**
	 * Parsed from fields 1 and 2 of the place record, and passed with TimZone to the Planets
	 * constructor.
	 */
	private double Lat;
	private double Lon;
    private double TimZone;
    private TextView mTextView;
    /**
     * Replaced in onViewCreated by the time parsed from the first part of the argument.
     */
    Calendar dateTime = Calendar.getInstance();
    String Place="";
    double Sun, Moon1[];
    /**
     * Overwritten from the "font_size" preference. Table cells use it as an SP size, titles use it
     * plus 4, Latin cells use it minus 6, and charts get it scaled by screen density.
     */
    public float fontSize=24f;
    public Typeface font;
    /**
     * Created in onViewCreated; GetRAsiView and GetSvarga read its SVargas and PlntNameSht, so
     * they must run after it is set.
     */
    private Planets Plnt=null;
    /**
     * ChartStyle comes from the "rasi_chart_style" preference, while ChartSize and ChartNos keep
     * these values. ChartNos is how many charts GetRAsiView places in each table row.
     */
    int ChartStyle=0;
    int ChartSize=100;
    int ChartNos=1;

    public MuhooDialogActivity() {
    }

    /**
     * The whole "time@place" string travels under the "title" key. The fallback "Enter Name" has
     * no "@", so strItem[1] in onViewCreated exists only when the argument was supplied.
     */
    public static MuhooDialogActivity newInstance(String strTitle) {
    	MuhooDialogActivity frag = new MuhooDialogActivity();
        Bundle args = new Bundle();
        args.putString("title", strTitle);
        frag.setArguments(args);
        return frag;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.AppTheme);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
    	return inflater.inflate(R.layout.muhoo_detail, container);
		
    }
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Context context=getContext();
		super.onViewCreated(view, savedInstanceState);
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		// Both preferences are stored as strings, so Integer.parseInt throws NumberFormatException
		// if a stored value is not a whole number.
		ChartStyle=Integer.parseInt(prefs.getString("rasi_chart_style", "1"));
		fontSize=Integer.parseInt(prefs.getString("font_size","22"));
		// Custom font used for every title and for all cells outside the Latin cell list.
		font=Typeface.createFromAsset(context.getAssets(),"fonts/PROPHHIN.TTF");
		mTextView=view.findViewById(R.id.textViewMuhoo);
		ImageButton buttonback = view.findViewById(R.id.buttonback);
		buttonback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// For a place part "A,B,C,D", A becomes the displayed place name, B the latitude, C the
		// longitude and D the time zone. At least four comma-separated fields are required.
		String strTitle = getArguments().getString("title","Enter Name");
		String[] strItem=strTitle.split("@");
		dateTime = General.ExtractTime1(strItem[0]);
		Place=strItem[1];
        String[] strPlace=Place.split(",");
        Lat=General.LatLonToDouble(strPlace[1]);
        Lon=General.LatLonToDouble(strPlace[2]);
        TimZone=General.TimeZoneToDouble(strPlace[3]);
        Sun = Planets.Sun(dateTime, TimZone);
        Moon1 = Planets.MoonRahuKethu(dateTime, TimZone);
        // The object is built only once per fragment instance. A later onViewCreated on the same
        // instance reuses it even though dateTime has been parsed again.
        if(Plnt==null) Plnt =new Planets(Lat,Lon,TimZone,dateTime.getTime(),false);
		mTextView.setText(General.GetDateString(dateTime.getTime())+"@"+strItem[1]);
		LinearLayout LinearLayout1=view.findViewById(R.id.LinearLayout1);

		// cells shown in the default (Latin) typeface
		ArrayList<Point> AL_EngCell=new ArrayList<Point>();
		// Each Point is passed with the current row and column index to General.IsInEngCell in
		// GetScreenView; only the day table below uses this list.
		AL_EngCell.add(new Point(0,1));
		AL_EngCell.add(new Point(1,1));
		AL_EngCell.add(new Point(2,0));
		AL_EngCell.add(new Point(2,1));
		AL_EngCell.add(new Point(3,0));
		AL_EngCell.add(new Point(3,1));
		AL_EngCell.add(new Point(4,1));
		// The table needs at least two rows and two columns, because its first label cells are
		// overwritten and cell [1][1] gets the place name from field 0.
		String tBL[][]= Plnt.GetAstroDayTable(dateTime.getTime(), Place, false);
		tBL[0][0]="\u00ba\u00c9\u00a8\u00c9\u00aa\u00c9 ";
		tBL[1][0]="\u00bal\u00c9\u00c9x\u00c9 ";
		tBL[1][1]=strPlace[0];
		LinearLayout1.addView(GetScreenView(tBL, "V\u00aa\u00c9\u00c9\u00e4\u00cai\u00c9\u00b9\u00c9 \u00canx\u00c9", "", fontSize, context, font,AL_EngCell));
		// These tables use the overload without a cell list, so every cell is drawn in the custom
		// font.
		LinearLayout1.addView(GetScreenView(Plnt.GetPanchangaTableExt(dateTime.getTime(), false), "{\u00c9\u00c6S\u00c9\u00c9M\u00c9\u00c6", "", fontSize, context, font));
		LinearLayout1.addView(GetScreenView(Plnt.GetPositionTable(), "O\u00c9\u00bd\u00fe\u00ba{\u00c9\u00d6]\u00f5", "", fontSize, context, font));
		LinearLayout1.addView(GetScreenView(Plnt.GetPrasanaSpudaTable(), "\u00ba\u00c9\u00a8\u00c9\u00ba\u00aa\u00c9 E\u00f0\u00c9 \u00ca\u00bal\u00c9\u00cai\u00c9", "", fontSize, context, font));
        // Charts are added last, so they appear below all the tables.
        LinearLayout1.addView(GetRAsiView());
	}	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
	    Dialog dialog = super.onCreateDialog(savedInstanceState);
	    // The window feature is requested on the fresh dialog before any content is set, which
	    // requestFeature needs.
	    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    return dialog;
	}

    /**
     * The table has a title row, then one row per tBL row, then a footer row. Each cell is a white
     * LinearLayout on a black row, so the 1-pixel margins and bottom padding show through as grid
     * lines. The column count comes from tBL[0].length, so tBL must be non-empty and every row
     * must have at least that many entries. For example, a 5×2 table gives title and footer spans
     * of 4 and seven rows in all.
     */
    private NestedScrollView GetScreenView(String tBL[][], String Title,String Footer, float FontSize,Context context,Typeface TableFont, ArrayList<Point> AL_EngCell){
        TableRow.LayoutParams llend = new TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // Only the first column gets a left margin, so a 1-pixel black line appears on both sides
        // of every cell without doubling between neighbours.
        llend.setMargins(0, 0, 1, 0);
        TableRow.LayoutParams llnum = new TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        llnum.setMargins(1, 0, 1, 0);
        LinearLayout ll;
        TextView b;
        int Nos=tBL.length;
        int HDR_RATIO=tBL[0].length;
        TableLayout tl1=new TableLayout(context);
        TableRow tr=new TableRow(context);
        tr.setBackgroundColor(Color.WHITE);
        tr.setPadding(0, 1, 0, 1);
        tr.setGravity(Gravity.CENTER_HORIZONTAL);
        b = new TextView(context);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(Color.rgb(65, 105, 255));
        b.setText(Title);
        b.setGravity(Gravity.LEFT);
        b.setTypeface(TableFont, Typeface.NORMAL);
        // With the default size of 22 the title is 26 SP.
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize+4);
        TableRow.LayoutParams params = new TableRow.LayoutParams();
        params.span=HDR_RATIO*2;
        tr.addView(b,params);
        tl1.addView(tr);

        for(int i=0;i<Nos;i++){
            tr=new TableRow(context);
            tr.setBackgroundColor(Color.BLACK);
            tr.setPadding(0, 0, 0, 1);
            for(int j=0;j<HDR_RATIO;j++) {
                ll = new LinearLayout(context);
                ll.setBackgroundColor(Color.WHITE);
                if(j==0) ll.setLayoutParams(llnum); else ll.setLayoutParams(llend);
                b = new TextView(context);
                b.setText(tBL[i][j]);
                // Listed cells switch to the default typeface at FontSize-6, which is 16 SP at the
                // default size of 22.
                if(General.IsInEngCell(i, j, AL_EngCell)) {
                    b.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize-6);
                } else {
                    b.setTypeface(TableFont);
                    b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize);
                }
                b.setTextColor(Color.BLACK);
                b.setBackgroundColor(Color.WHITE);
                b.setPadding(2, 0, 1, 0);
                ll.addView(b);
                tr.addView(ll);
            }
            tl1.addView(tr);
        }
        tr=new TableRow(context);
        tr.setBackgroundColor(Color.WHITE);
        tr.setPadding(0, 1, 0, 1);
        tr.setGravity(Gravity.CENTER_HORIZONTAL);

        b = new TextView(context);
        b.setTextColor(Color.BLACK);
        b.setBackgroundColor(Color.WHITE);
        // The leading newline leaves blank space under the table even when Footer is empty, as all
        // callers pass it.
        b.setText("\n"+Footer);
        b.setGravity(Gravity.LEFT);
        b.setTypeface(TableFont, Typeface.NORMAL);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize);
        params = new TableRow.LayoutParams();
        params.span=HDR_RATIO*2;
        tr.addView(b,params);
        tl1.addView(tr);

        // wrap table in scroll view
        HorizontalScrollView hsv = new HorizontalScrollView(context);
        hsv.addView(tl1);

        // wrap horizontal scroll view in nested scroll view
        NestedScrollView nsv = new NestedScrollView(context);
        nsv.addView(hsv);
        nsv.setBackgroundColor(Color.WHITE);
        return nsv;
    }

	/**
	 * Same layout as the overload with a cell list, except that every data cell uses TableFont at
	 * FontSize.
	 */
	private NestedScrollView GetScreenView(String tBL[][], String Title,String Footer, float FontSize,Context context,Typeface TableFont){
		TableRow.LayoutParams llend = new TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		llend.setMargins(0, 0, 1, 0);
		TableRow.LayoutParams llnum = new TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		llnum.setMargins(1, 0, 1, 0);
		LinearLayout ll;
		TextView b;
		int Nos=tBL.length;
		int HDR_RATIO=tBL[0].length;
		TableLayout tl1=new TableLayout(context);
		TableRow tr=new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		tr.setPadding(0, 1, 0, 1);
		tr.setGravity(Gravity.CENTER_HORIZONTAL);
		b = new TextView(context);
		b.setTextColor(Color.WHITE);
		b.setBackgroundColor(Color.rgb(65, 105, 255));
		b.setText(Title);
		b.setGravity(Gravity.LEFT);
		b.setTypeface(TableFont, Typeface.NORMAL);
		b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize+4);
		TableRow.LayoutParams params = new TableRow.LayoutParams();
		params.span=HDR_RATIO*2;
		tr.addView(b,params);
		tl1.addView(tr);

		for(int i=0;i<Nos;i++){
			tr=new TableRow(context);
			tr.setBackgroundColor(Color.BLACK);
			tr.setPadding(0, 0, 0, 1);
			for(int j=0;j<HDR_RATIO;j++) {
				ll = new LinearLayout(context);
				ll.setBackgroundColor(Color.WHITE);
				if(j==0) ll.setLayoutParams(llnum); else ll.setLayoutParams(llend);
				b = new TextView(context);
				b.setText(tBL[i][j]);

                b.setTypeface(TableFont);
                b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize);
				b.setTextColor(Color.BLACK);
				b.setBackgroundColor(Color.WHITE);
				b.setPadding(2, 0, 1, 0);
				ll.addView(b);
				tr.addView(ll);
			}
			tl1.addView(tr);
		}
		tr=new TableRow(context);
		tr.setBackgroundColor(Color.WHITE);
		tr.setPadding(0, 1, 0, 1);
		tr.setGravity(Gravity.CENTER_HORIZONTAL);

		b = new TextView(context);
		b.setTextColor(Color.BLACK);
		b.setBackgroundColor(Color.WHITE);
		b.setText("\n"+Footer);
		b.setGravity(Gravity.LEFT);
		b.setTypeface(TableFont, Typeface.NORMAL);
		b.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSize);
		params = new TableRow.LayoutParams();
		params.span=HDR_RATIO*2;
		tr.addView(b,params);
		tl1.addView(tr);

		// wrap table in scroll view
		HorizontalScrollView hsv = new HorizontalScrollView(context);
		hsv.addView(tl1);

		// wrap horizontal scroll view in nested scroll view
		NestedScrollView nsv = new NestedScrollView(context);
		nsv.addView(hsv);
		nsv.setBackgroundColor(Color.WHITE);
		return nsv;
	}

	/**
	 * Draws ten charts, one for each matching pair of I_Svg and Svgs entries, as bitmaps in cards
	 * laid out ChartNos to a row. The counter i runs across all rows, and the inner break stops at
	 * the tenth chart so the last row may be short. For example, ChartNos=3 gives rows of 3, 3, 3
	 * and 1 charts.
	 */
	private NestedScrollView GetRAsiView(){
        Context context=getContext();
        // varga indices into Plnt.SVargas
        int I_Svg[]={0, 9, 4, 2, 3, 5, 6, 7, 10, 11};
        // Chart titles in the custom font; entry i matches I_Svg[i].
        String Svgs[]={"\u00ae\u00c9\u00b6\u00c9\u00d2",
                "\u00b1\u00c9Mx\u00c9 \u00a6\u00c9\u00c9\u00b4\u00c9",
                "x\u00c9\u00b4\u00c9\u00c9\u00c6\u00b6\u00c9",
                "p\u00e4\u00f9CE\u00f2\u00c9h\u00c9",
                "\u00ba\u00c9{i\u00c9\u00c9\u00c6\u00b6\u00c9",
                "n\u00f9\u00b6\u00c9\u00a8\u00c9\u00c9\u00c6\u00b6\u00c9",
                "u\u00f9\u00c9n\u00f9\u00b6\u00c9\u00c9\u00c6\u00b6\u00c9",
                "\u00b9\u00c9\u00c9\u00e4]\u00f5\u00b6\u00c9\u00c9\u00c6\u00b6\u00c9",
                "S\u00c9xp\u00f9 \u00a6\u00c9\u00c9\u00b4\u00c9",
                "\u00b6\u00c9\u00d6G\u00f2 \u00a6\u00c9\u00c9\u00b4\u00c9"};
        TableLayout tl1=new TableLayout(getContext());
        TableRow tr;
        ImageView iv;
        Bitmap bmRasi;
        LinearLayout ll;
        CardView cv;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Charts are sized to 80% of the display; a 1080-pixel-wide screen gives 864.
        int ScreenWidth = (int) (metrics.widthPixels*0.8);
        int ScreenHeight = (int) (metrics.heightPixels*0.8);
        // The bitmap drawing works in pixels, so fontSize is multiplied by density; 22 at density
        // 2.75 gives 60.5.
        float Scale =metrics.density;
        // Decoded once and passed to each chart.
        Bitmap Watermark= BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        int i=0;
        do {
            tr=new TableRow(getContext());
            tr.setGravity(Gravity.CENTER);
            for (int j=0;j<ChartNos;j++){
                int Svg[]=GetSvarga(I_Svg[i]);
                bmRasi = General.DrawRasiCharts(ScreenWidth, ScreenHeight, Svg, Svgs[i],font,fontSize*Scale,Watermark,ChartStyle,ChartSize, Plnt.PlntNameSht);
                iv=new ImageView(context);
                iv.setImageBitmap(bmRasi);
                iv.setAdjustViewBounds(true);
                ll=new LinearLayout(context);
                cv=new CardView(context);
                cv.setRadius(9);
                cv.setContentPadding(30,20,30,20);
                cv.setCardBackgroundColor(getResources().getColor(R.color.grey_300));
                cv.setMaxCardElevation(10);
                cv.setCardElevation(5);
                cv.addView(iv);
                ll.addView(cv);
                tr.addView(ll);
                i++;
                if(i>9) break;
            }
            tl1.addView(tr);
        } while(i<=9);
        // wrap table in scroll view
        HorizontalScrollView hsv = new HorizontalScrollView(context);
        hsv.addView(tl1);

        // wrap horizontal scroll view in nested scroll view
        NestedScrollView nsv = new NestedScrollView(context);
        nsv.addView(hsv);
        return nsv;
	}
    /**
     * Collects column iRasi of Plnt.SVargas across its first 11 rows, giving one value per row for
     * a single chart. SVargas therefore needs at least 11 rows, and because the largest index in
     * I_Svg is 11, at least 12 columns.
     */
    private int[] GetSvarga(int iRasi){
        int Svarga[] =new int[11];
        for(int i=0;i<11;i++) Svarga[i]= Plnt.SVargas[i][iRasi];
        return Svarga;
    }
}
