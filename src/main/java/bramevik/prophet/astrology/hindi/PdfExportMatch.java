/*
 * Builds an A4 PDF that compares two birth charts, one marked F (female) and one marked M (male),
 * and writes it to a PDF folder under the app's files directory, named after MatchOptions.FmName.
 * The constructor turns each birth-time string and comma-separated place string into a Calendar, a
 * latitude, a longitude and a time zone. SaveDocument then builds Planets for each person and one
 * Match from both. It adds up to four sections in a fixed order, each chosen by a MatchOptions
 * flag: face-match charts with a panchanga table, star match, papa value and dasa match. The grid
 * sections go through StringArrayToPdfTable and use a font embedded from a raw resource.
 */
package bramevik.prophet.astrology.hindi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.lowagie.text.Anchor;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class PdfExportMatch
{
	/**
	 * These stay null until SaveDocument assigns them, so GetSvargaFemale and GetSvargaMale only
	 * work after SaveDocument has started.
	 */
	private Planets PlntF = null;
	private Planets PlntM = null;

	Calendar clTimeF = Calendar.getInstance();
	Calendar clTimeM = Calendar.getInstance();

	/**
	 * These are set only when the papa section runs; otherwise they stay 0.
	 */
	float PapaValueF = 0;
	float PapaValueM = 0;
	float PapaDiff = 0;
	structure.MatchReportOptions MatchOptions = new structure.MatchReportOptions();

	String PlaceF;
	private final double LatF;
	private final double LonF;
	private final double TimZoneF;
	String PlaceM;
	private final double LatM;
	private final double LonM;
	private final double TimZoneM;

	/**
	 * Each place string is split on commas, and fields 1, 2 and 3 are read as latitude, longitude
	 * and time zone; field 0 is not parsed but stays in the whole string shown in the report. A
	 * place with fewer than four fields throws ArrayIndexOutOfBoundsException here.
	 */
	public PdfExportMatch(structure.MatchReportOptions Options, String FTimenPlace, String FPlace, String MTimenPlace, String MPlace)
	{
		this.MatchOptions = Options;

		clTimeF = General.ExtractTime(FTimenPlace);
		PlaceF = FPlace;
		String[] splTemp = PlaceF.split(",");
		LatF = General.LatLonToDouble(splTemp[1]);
		LonF = General.LatLonToDouble(splTemp[2]);
		TimZoneF = General.TimeZoneToDouble(splTemp[3]);

		clTimeM = General.ExtractTime(MTimenPlace);
		PlaceM = MPlace;
		splTemp = PlaceM.split(",");
		LatM = General.LatLonToDouble(splTemp[1]);
		LonM = General.LatLonToDouble(splTemp[2]);
		TimZoneM = General.TimeZoneToDouble(splTemp[3]);
	}

	public void SaveDocument(Context MyContext, int ChartStyle, float TextSize) throws DocumentException, IOException
	{
		Font smallfont =  new Font(Font.TIMES_ROMAN, TextSize);
		BaseFont bf = GetPdfFontFromRaw(MyContext);
		Font fontProphet = new Font(bf, TextSize);

		Typeface CustomFont = Typeface.createFromAsset(MyContext.getAssets(), "fonts/PROPHHIN.TTF");
		Bitmap bm = BitmapFactory.decodeResource(MyContext.getResources(), R.drawable.ic_launcher);

		PlntF = new Planets(LatF, LonF, TimZoneF, clTimeF.getTime(), true);
		PlntM = new Planets(LatM, LonM, TimZoneM, clTimeM.getTime(), true);
		Match mobjMatch = new Match(TimZoneF, clTimeF, TimZoneM, clTimeM);

		// The target file is named from FmName alone, so a second report for the same name
		// replaces the first, because FileOutputStream truncates an existing file.
		Document document = new Document(PageSize.A4);
		File pdfFolder = new File(MyContext.getFilesDir(),"PDF");
		if(!pdfFolder.exists())
			pdfFolder.mkdirs();
		File myFile = new File(pdfFolder,MatchOptions.FmName + ".pdf");
		OutputStream output = new FileOutputStream(myFile);
		PdfWriter.getInstance(document, output);

		document.addTitle("Marriage compatibility");
		document.addAuthor("Nimbus Seer - www.nimbusseer.example");
		document.addCreator("Sample Author");
		document.addSubject("Marriage Compatiblity");
		document.addKeywords("Vedic Astrology Marriage Compatiblity");

		Phrase AppInfo = new Phrase("Marriage Compatiblity : " + MatchOptions.FmName + " & " + MatchOptions.MlName);
		// The false flag leaves the header unnumbered. The footer below passes true, so iText
		// appends the page number to its blank phrase, which makes the footer just the page
		// number.
		HeaderFooter header = new HeaderFooter(AppInfo, false);
		header.setBorder(Rectangle.BOTTOM);
		header.setAlignment(Element.ALIGN_LEFT);
		document.setHeader(header);

		HeaderFooter footer = new HeaderFooter(new Phrase(" "), true);
		footer.setBorder(Rectangle.TOP);
		footer.setAlignment(Element.ALIGN_RIGHT);
		document.setFooter(footer);

		// Metadata, header and footer are set before open so they apply from the first page on;
		// content can only be added after open.
		document.open();

		if (MatchOptions.FaceMatch) // Face match charts
		{
			document.add(GetPdfTabelPanchanga(mobjMatch.PanF, mobjMatch.PanM, fontProphet));

			document.add(new Phrase(Chunk.NEWLINE));

			// The two indices pick columns 0 and 4 of SVargas. With two table columns and cells
			// added female then male, row one holds both column-0 charts and row two holds both
			// column-4 charts.
			int[] iVargaNumbers = {0,4};
			String[] VargaNames = {"\u00ae\u00c9\u00b6\u00c9\u00d2", "x\u00c9\u00b4\u00c9\u00c9\u00c6\u00b6\u00c9"};

			PdfPTable FaceMatchTable = new PdfPTable(2);			
			for (int i = 0; i < 2; i++) // Male + Female
			{
				ByteArrayOutputStream chartstream = new ByteArrayOutputStream();
				Bitmap bmChartFemale = General.DrawRasiCharts(430, 430, GetSvargaFemale(iVargaNumbers[i]), "\u00baj\u00c9\u00d2 "+ VargaNames[i], CustomFont, 28, bm, ChartStyle, 100, PlntF.PlntNameSht);
				// PNG is lossless, so the quality argument of 50 has no effect; the bytes are only
				// re-read as an iText Image.
				bmChartFemale.compress(Bitmap.CompressFormat.PNG, 50, chartstream); // Compressing the actual Image for pdf
				Image imgChartFemale = Image.getInstance(chartstream.toByteArray());
				imgChartFemale.setSpacingAfter(32);
				imgChartFemale.setAlignment(Element.ALIGN_CENTER);
				// 430 px at 46% is about 198 points, narrow enough for two charts side by side in
				// the two-column table.
				imgChartFemale.scalePercent(46);// scale the image to 46% of its original size
				PdfPCell imgCellFemale = new PdfPCell(imgChartFemale);
				imgCellFemale.setHorizontalAlignment(Element.ALIGN_CENTER);
				imgCellFemale.setBorder(0);
				FaceMatchTable.addCell(imgCellFemale);

				ByteArrayOutputStream chartstream1 = new ByteArrayOutputStream();
				Bitmap bmChartMale = General.DrawRasiCharts(430, 430, GetSvargaMale(iVargaNumbers[i]), "{\u00c9\u00d6\u00af\u00fb\u00b9\u00c9 "+ VargaNames[i], CustomFont, 22, bm, ChartStyle, 100, PlntM.PlntNameSht);
				bmChartMale.compress(Bitmap.CompressFormat.PNG, 50, chartstream1);
				Image imgChartMale = Image.getInstance(chartstream1.toByteArray());
				imgChartMale.setSpacingAfter(40);
				imgChartMale.setAlignment(Element.ALIGN_CENTER);
				imgChartMale.scalePercent(46);// scale the image to 46% of its original size
				PdfPCell imgCellMale = new PdfPCell(imgChartMale);
				imgCellMale.setHorizontalAlignment(Element.ALIGN_CENTER);
				imgCellMale.setBorder(0);
				FaceMatchTable.addCell(imgCellMale);
			}
			document.add(FaceMatchTable);

			Paragraph p2 = new Paragraph("Software by :Nimbus Seer, ",smallfont);
			Anchor anchor = new Anchor("www.nimbusseer.example",smallfont);
			anchor.setReference("www.nimbusseer.example");
			p2.add(anchor);
			p2.add("\n"+ MatchOptions.LicencedTo);
			p2.setAlignment(Element.ALIGN_CENTER);
			document.add(p2);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (MatchOptions.StarMatch) // Star Match
		{
			// The heading reads PanF[0][1], PanM[0][1] and cells [10][1] and [10][2] of the star
			// table, so that table needs at least 11 rows and 3 columns. One header row means only
			// the heading repeats on later pages.
			String[][] StarMatch = mobjMatch.GetStarMatchTable();
			PdfPTable PdfStarMatchTable = StringArrayToPdfTable(StarMatch, "x\u00c9I\u00c9j\u00c9 \u00a8\u00c9\u00e4\u00e4\u00b1\u00c9  ; " + mobjMatch.PanF[0][1] + ", " + mobjMatch.PanM[0][1] + "  = " + StarMatch[10][1] + " (" + StarMatch[10][2] + ")", 1, fontProphet);

			document.add(PdfStarMatchTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (MatchOptions.PapaMatch) // Papa Value Match
		{
			String[][] PapaMatch = mobjMatch.GetPapaValueTable(PlntF, PlntM);
			// Cell [6][4] is taken as the female total and [13][4] as the male total; a
			// non-numeric cell throws NumberFormatException. The difference is male minus female.
			// For example, 12.5 and 15 give -2.5, which takes the first suffix, while a zero or
			// positive difference takes the second.
			PapaValueF = Float.parseFloat(PapaMatch[6][4]);
			PapaValueM = Float.parseFloat(PapaMatch[13][4]);
			PapaDiff = PapaValueM - PapaValueF;
			String PapValueHead = "{\u00c9\u00c9{\u00c9\u00ba\u00c9\u00c9\u00a8\u00aa\u00c9 \u00a4\u00c9xv\u00c9x\u00c9 (\u00ae\u00fa\u00c9\u00ca\u00b6\u00c9 \u00ba\u00c9\u00e4); " + PapaMatch[13][4] + " - " + PapaMatch[6][4] + " = " + PapaDiff;
			if (PapaDiff < 0)
			{
				PapValueHead = PapValueHead + " (+v\u00c9\u00a8\u00c9)";
			}
			else
			{
				PapValueHead = PapValueHead + " (=k\u00c9\u00a8\u00c9)";
			}
			PdfPTable PdfPapaValueTable = StringArrayToPdfTable(PapaMatch, PapValueHead, 2, fontProphet);

			document.add(PdfPapaValueTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (MatchOptions.DasaMatch) // Dasa Match
		{
			// The dasa table is built from each Moon's first value and the birth dates as day
			// counts. The heading then reads DasaSanthiResult and EqualDasaResult from the Match
			// after that call.
			String[][] DasaMatch = mobjMatch.GetDasaMatchTable(mobjMatch.MoonF[0], mobjMatch.MoonM[0], General.DateToDays(clTimeF), General.DateToDays(clTimeM), true);

			PdfPTable DasaMatchTable = StringArrayToPdfTable(DasaMatch, "n\u00f9\u00b6\u00c9\u00c9 \u00ba\u00c9\u00cexv\u00c9 V\u00c9\u00c9\u00e4]\u00c2; " + mobjMatch.DasaSanthiResult + "\n\u00ba\u00c9\u00a8\u00c9 n\u00f9\u00b6\u00c9\u00c9 V\u00c9\u00c9\u00e4]: " + mobjMatch.EqualDasaResult, 2, fontProphet);

			document.add(DasaMatchTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}

		// Closing the document writes the PDF trailer; nothing after this line can add content.
		document.close();
	}

	/**
	 * Copies column iVarga of the first 11 rows of PlntF.SVargas, one value per row, into the
	 * array that DrawRasiCharts takes; GetSvargaMale does the same for PlntM.
	 */
	private int[] GetSvargaFemale(int iVarga)
	{
		int[] iRet = new int[11];
		for (int i = 0; i < 11; i++)
		{
			iRet[i] = PlntF.SVargas[i][iVarga];
		}
		return iRet;
	}

	private int[] GetSvargaMale(int iVarga)
	{
		int[] iRet = new int[11];
		for (int i = 0; i < 11; i++)
		{
			iRet[i] = PlntM.SVargas[i][iVarga];
		}
		return iRet;
	}

	/**
	 * Returns a 3-column table: a title cell spanning all columns, then a row of labels, then
	 * name, birth date and place rows, then six rows from the panchanga arrays. Names, dates and
	 * places use Times Roman 10, while labels use the embedded font. In the six rows the label
	 * comes from PanF[i][0] only, and both arrays need at least six rows with two columns.
	 */
	private PdfPTable GetPdfTabelPanchanga(String[][] PanF, String[][] PanM, Font small)
	{
		Font s1 = new Font(Font.TIMES_ROMAN, 10);
		PdfPTable PanchangaTable = new PdfPTable(3);
		PdfPCell cell = new PdfPCell(new Phrase("\u00b4\u00c9\u00e8\u00b4\u00c9\u00c9\u00ca\u00bd\u00feE\u00f2 \u00ba\u00c9\u00c6\u00a4\u00c9xv\u00c9 / V\u00c9x\u00a8\u00c9E\u00f0\u00d6hb\u00b1\u00c9\u00d2 \u00ca\u00a8\u00c9\u00b1\u00c9\u00c9{\u00c9  ", small));
		cell.setColspan(3);
		PanchangaTable.addCell(cell);
		PanchangaTable.addCell(new PdfPCell(new Phrase(" ", small)));
		PanchangaTable.addCell(new PdfPCell(new Phrase("\u00baj\u00c9\u00d2", small)));
		PanchangaTable.addCell(new PdfPCell(new Phrase("{\u00c9\u00d6\u00af\u00fb\u00b9\u00c9", small)));
		PanchangaTable.addCell(new PdfPCell(new Phrase("x\u00c9\u00c9\u00a8\u00c9 ", small)));
		PanchangaTable.addCell(new PdfPCell(new Phrase(MatchOptions.FmName, s1)));
		PanchangaTable.addCell(new PdfPCell(new Phrase(MatchOptions.MlName, s1)));
		PanchangaTable.addCell(new PdfPCell(new Phrase("V\u00c9x\u00a8\u00c9\u00ba\u00c9\u00a8\u00c9\u00aa\u00c9 ", small)));
		PanchangaTable.addCell(new PdfPCell(new Phrase(General.GetDateStringBig(clTimeF.getTime()), s1)));
		PanchangaTable.addCell(new PdfPCell(new Phrase(General.GetDateStringBig(clTimeM.getTime()), s1)));
		PanchangaTable.addCell(new PdfPCell(new Phrase("V\u00c9x\u00a8\u00c9\u00bal\u00c9\u00c9x\u00c9", small)));
		PanchangaTable.addCell(new PdfPCell(new Phrase(PlaceF, s1)));
		PanchangaTable.addCell(new PdfPCell(new Phrase(PlaceM, s1)));
		for (int i = 0; i < 6; i++)
		{
			PanchangaTable.addCell(new PdfPCell(new Phrase(PanF[i][0], small)));
			PanchangaTable.addCell(new PdfPCell(new Phrase(PanF[i][1], small)));
			PanchangaTable.addCell(new PdfPCell(new Phrase(PanM[i][1], small)));
		}
		return PanchangaTable;
	}

	/**
	 * Reads the raw font resource into an array sized by available() with a single read. It builds
	 * an Identity-H embedded BaseFont from those bytes, with caching off. Any IOException or
	 * DocumentException is printed and the method returns null.
	 */
	private BaseFont GetPdfFontFromRaw(Context con)
	{
		BaseFont bf = null;
		try (InputStream fontStream = con.getResources().openRawResource(R.raw.prophet))
		{
			byte[] fontByteArray = new byte[fontStream.available()];
			fontStream.read(fontByteArray);
			bf = BaseFont.createFont("prophet.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, false, fontByteArray, null);			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		return bf;
	}

	/**
	 * The column count comes from the first row, so an empty array throws, a shorter row throws
	 * and extra cells in a longer row are skipped. The heading spans all columns as table row 1,
	 * so a HeaderRows of 2 repeats the heading plus the first grid row on every page.
	 */
	private PdfPTable StringArrayToPdfTable(String[][] Marktable, String Heading, int HeaderRows, Font mfont)
	{
		int tRows = Marktable.length;
		int tCols = Marktable[0].length;
		PdfPTable Table = new PdfPTable(tCols);
		PdfPCell cell = new PdfPCell(new Phrase(Heading, mfont));
		cell.setColspan(tCols);
		Table.addCell(cell);
		for (int i = 0; i < tRows; i++)
		{
			for (int j = 0; j < tCols; j++)
			{
				Table.addCell(new Phrase(Marktable[i][j], mfont));
			}
		}
		Table.setHeaderRows(HeaderRows);
		return Table;
	}
}
