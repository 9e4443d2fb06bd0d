/*
 * Builds a horoscope PDF from a birth time and a comma-separated place string, writing it under
 * the app's files directory. The constructor parses the location and time, and SaveDocument then
 * computes a Planets object and appends each report section whose flag is set in the options, in a
 * fixed order. Charts are drawn as Android bitmaps, PNG-encoded and embedded as iText images,
 * while tabular data goes through StringArrayToPdfTable. Plnt stays null until SaveDocument
 * creates it, so the helpers that read it must only run inside that call.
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
import java.util.Calendar;

public class PdfExportHoro {
	/**
	 * This default instance is always replaced by the constructor argument.
	 */
	structure.HoroReportOptions HoroOPtions = new structure.HoroReportOptions();
	/**
	 * Set once from fields 1, 2 and 3 of the place string and reused for every planetary
	 * calculation.
	 */
	private final double Lat, Lon, TimZone;
	/**
	 * Null until SaveDocument computes it, and GetSvarga, GetPdfTabelFace and the table sections
	 * all dereference it.
	 */
	private Planets Plnt = null;
	String Place;
	Calendar clTime = Calendar.getInstance();

	/**
	 * The place string must hold at least four comma-separated fields, or indexing the split array
	 * throws ArrayIndexOutOfBoundsException. Field 0 is not parsed here; the whole string is kept
	 * in Place for the face page.
	 */
	public PdfExportHoro(structure.HoroReportOptions Options, String szTime,
			String rszPlace) {
		HoroOPtions = Options;
		clTime = General.ExtractTime(szTime);
		Place = rszPlace;
		final String[] sPlaceValues = Place.split(",");
		Lat = General.LatLonToDouble(sPlaceValues[1]);
		Lon = General.LatLonToDouble(sPlaceValues[2]);
		TimZone = General.TimeZoneToDouble(sPlaceValues[3]);

	}

	/**
	 * Sections appear in the order of the checks below, each only when its option flag is true.
	 * The file is written to PDF/<Name>.pdf, so a second export with the same name replaces the
	 * first.
	 */
	public void SaveDocument(Context ctx, int ChartSylte, float PdfFontSize)
			throws DocumentException, IOException {
		// A Latin font used for names and credit lines, kept apart from the embedded font. Its
		// size is later changed in place by the cover and Rasi sections.
		Font pdfFont2 = new Font(Font.TIMES_ROMAN, PdfFontSize);
		// May be null if the raw font could not be read or parsed, and every pdfFont built from it
		// inherits that.
		BaseFont bf = GetPdfFontFromRaw(ctx);
		Font pdfFont = new Font(bf, PdfFontSize);
		Typeface chartTypeFace = Typeface.createFromAsset(ctx.getAssets(),
				"fonts/PROPHHIN.TTF");
		Bitmap logo = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ic_launcher);
		// Computed once here and shared by every section, so all tables and charts describe the
		// same moment and place.
		Plnt = new Planets(Lat, Lon, TimZone, clTime.getTime(), true);
		// Create the document
		Document doc = new Document(PageSize.A5);
		// mkdirs creates the PDF subdirectory on first use so that FileOutputStream can open the
		// file.
		File path = new File(ctx.getFilesDir(), "PDF");
		if (!path.exists())
			path.mkdirs();
		PdfWriter.getInstance(doc, new FileOutputStream(new File(path,
				HoroOPtions.Name + ".pdf")));
		// Set the title
		doc.addTitle("Horoscope");

		// Metadata, header and footer are all set before doc.open(), so they apply from the first
		// page on.
		doc.addAuthor("Starchart Studio - www.starchart.example");
		doc.addCreator("Sam Author");
		doc.addSubject("Vedic Horoscope");
		doc.addKeywords("Astrology Horoscope");
		// create header andd footer
		HeaderFooter header = new HeaderFooter(new Phrase(HoroOPtions.Name),
				false);
		header.setBorder(Rectangle.BOTTOM);
		header.setAlignment(Element.ALIGN_LEFT);
		doc.setHeader(header);
		// The true flag makes iText append the page number after this blank phrase, so the footer
		// shows right-aligned page numbers.
		HeaderFooter footer = new HeaderFooter(new Phrase(" "), true);
		footer.setBorder(Rectangle.TOP);
		footer.setAlignment(Element.ALIGN_RIGHT);
		doc.setFooter(footer);
		// Open the document
		doc.open();
		// ------------Cover Page----------------------------------//
		if (HoroOPtions.Cover == true) {
			// The cover page stacks a title, the person's name, a star image and the licence line,
			// then ends with NEXTPAGE so later sections start on a fresh page.
			doc.add(new Phrase(Chunk.NEWLINE));
			Paragraph p = new Paragraph("V\u00c9x\u00a8\u00c9 E\u00f0\u00d6hb\u00b1\u00c9\u00d2", new Font(bf, 24));
			p.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(p);
			Paragraph p2 = new Paragraph(HoroOPtions.Name, new Font(
					Font.TIMES_ROMAN, 18));
			p2.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(p2);
			doc.add(new Phrase(Chunk.NEWLINE));
			doc.add(new Phrase(Chunk.NEWLINE));
			Bitmap star = BitmapFactory.decodeResource(ctx.getResources(),
					R.drawable.star);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// The quality argument is ignored for lossless PNG, and the encoded bytes are what
			// Image.getInstance reads.
			star.compress(Bitmap.CompressFormat.PNG, 50, stream);
			Image starImage = Image.getInstance(stream.toByteArray());
			starImage.scalePercent(50);
			starImage.setAlignment(Image.ALIGN_CENTER);
			doc.add(starImage);
			doc.add(new Phrase(Chunk.NEWLINE));
			doc.add(new Phrase(Chunk.NEWLINE));
			// This changes the shared pdfFont2 object, so the 8-point size persists until the Rasi
			// section sets it to 9.
			pdfFont2.setSize(8);
			Paragraph p3 = new Paragraph("Software by :Starchart Studio, ",
					pdfFont2);

			Anchor anchor = new Anchor("www.starchart.example", pdfFont2);
			anchor.setReference("www.starchart.example");
			p3.add(anchor);
			p3.add("\n\n" + HoroOPtions.LicencedTo);
			p3.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(p3);
			doc.add(new Phrase(Chunk.NEXTPAGE));
		}
		// -----------------face
		// Page--------------------------------//
		if (HoroOPtions.Face == true) {
			doc.add(new Phrase(Chunk.NEWLINE));
			doc.add(GetPdfTabelFace(pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// ----------------------Rasi Svarga-------------------------------
		if (HoroOPtions.Rasi == true) {
			// Titles pair by index with iRasiSVargaNo, so x=0 draws varga column 0 and x=1 draws
			// column 4.
			String[] sRasiSVargaTitle = { " \u00ae\u00c9\u00b6\u00c9\u00d2", "x\u00c9\u00b4\u00c9\u00c9\u00c6\u00b6\u00c9" };
			int[] iRasiSVargaNo = { 0, 4 };
			PdfPTable rasidtable = new PdfPTable(1);
			for (int x = 0; x < 2; x++) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// Drawn at 430 by 430 pixels and scaled to 46 percent below, so each chart takes
				// about 198 points, which fits two stacked charts on an A5 page.
				General.DrawRasiCharts(430, 430, GetSvarga(iRasiSVargaNo[x]),
						sRasiSVargaTitle[x], chartTypeFace, 28, logo,
						ChartSylte, 100, Plnt.PlntNameSht).compress(
						Bitmap.CompressFormat.PNG, 50, stream);
				Image bmpimg = Image.getInstance(stream.toByteArray());
				bmpimg.setSpacingAfter(32f);
				bmpimg.scalePercent(46);
				PdfPCell cell = new PdfPCell(bmpimg);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setBorder(Rectangle.NO_BORDER);
				rasidtable.addCell(cell);
			}
			doc.add(rasidtable);
			pdfFont2.setSize(9);
			Paragraph p3 = new Paragraph("Software by :Starchart Studio, ",
					pdfFont2);
			Anchor anchor = new Anchor("www.starchart.example", pdfFont2);
			anchor.setReference("www.starchart.example");
			p3.add(anchor);
			p3.add("\n" + HoroOPtions.LicencedTo);
			p3.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(p3);
		}

		// -------- Other Svargas--------------------//
		if (HoroOPtions.OtherCharts == true) {
			String[] sOtherSVargaTitle = { "p\u00e4\u00f9CE\u00f2\u00c9h\u00c9", "\u00ba\u00c9{i\u00c9\u00c9\u00c6\u00b6\u00c9",
					"n\u00f9\u00b6\u00c9\u00a8\u00c9\u00c9\u00c6\u00b6\u00c9",
					"u\u00f9\u00c9n\u00f9\u00b6\u00c9\u00c9\u00c6\u00b6\u00c9",
					"\u00b9\u00c9\u00c9\u00e4]\u00f5\u00b6\u00c9\u00c9\u00c6\u00b6\u00c9" };
			// The loop reads only the first five numbers, 2, 3, 5, 6 and 7, matching the five
			// titles.
			int[] iOtherSVargaNo = { 2, 3, 5, 6, 7, 9, 10, 11 };
			PdfPTable rasidtable = new PdfPTable(2);
			for (int x = 0; x < 5; x++) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				General.DrawRasiCharts(400, 400, GetSvarga(iOtherSVargaNo[x]),
						sOtherSVargaTitle[x], chartTypeFace, 26, logo,
						ChartSylte, 100, Plnt.PlntNameSht).compress(
						Bitmap.CompressFormat.PNG, 50, stream);
				Image bmpimg = Image.getInstance(stream.toByteArray());
				bmpimg.setSpacingAfter(32f);
				bmpimg.scalePercent(35);
				PdfPCell cell = new PdfPCell(bmpimg);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setBorder(Rectangle.NO_BORDER);
				// With two columns, five charts leave one over, and spanning it across both
				// columns centres the last chart on its own row.
				if (x == 4)
					cell.setColspan(2);
				rasidtable.addCell(cell);
			}

			doc.add(rasidtable);
		}
		// ------------------------Bhava
		// Charts-----------------------------//
		if (HoroOPtions.BhavaCharts == true) {
			String[] sBhavChartTitle = { "\u00b1\u00c9Mx\u00c9 \u00a6\u00c9\u00c9\u00b4\u00c9",
					"S\u00c9xp\u00f9 \u00a6\u00c9\u00c9\u00b4\u00c9",
					"\u00b6\u00c9\u00d6G\u00f2 \u00a6\u00c9\u00c9\u00b4\u00c9" };
			// Columns 9, 10 and 11 are drawn in a single-column table, one chart per row at 36
			// percent scale.
			int[] iOBhavaChartNo = { 9, 10, 11 };
			PdfPTable bhdtable = new PdfPTable(1);
			for (int x = 0; x < 3; x++) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				General.DrawRasiCharts(400, 400,
						GetSvarga(iOBhavaChartNo[x]), sBhavChartTitle[x],
						chartTypeFace, 26, logo, ChartSylte, 100, Plnt.PlntNameSht)
						.compress(Bitmap.CompressFormat.PNG, 50, stream);
				Image iBhavaChart = Image.getInstance(stream.toByteArray());
				iBhavaChart.setSpacingAfter(32f);
				iBhavaChart.scalePercent(36);
				PdfPCell cell = new PdfPCell(iBhavaChart);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setBorder(Rectangle.NO_BORDER);
				bhdtable.addCell(cell);
			}
			doc.add(bhdtable);
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// -------------------Planet's position-------------------------------
		if (HoroOPtions.PlntPos == true) {

			// A header row count of 2 means the spanning title cell and the first data row repeat
			// when the table breaks across pages.
			doc.add(StringArrayToPdfTable(Plnt.GetPositionTable(), "O\u00c9\u00bd\u00fe\u00ba{\u00c9\u00d6]\u00f5",
					2, pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// -------------------------Panchanga-------------------------------//
		if (HoroOPtions.Ephemeris == true) {
			// Gets a blank title, so the first header row is an empty spanning cell.
			doc.add(StringArrayToPdfTable(
					Plnt.GetPanchangaTableExt(clTime.getTime(), true), " ", 2,
					pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// ----------------------------Bhava Position-----------------------------
		if (HoroOPtions.BhavaPos == true) {
			doc.add(StringArrayToPdfTable(Plnt.GetBhavaTable(true),
					"\u00a6\u00c9\u00c9\u00b4\u00c9\u00ba{\u00c9\u00d6]", 2, pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// -----------------------------PapaValues---------------------------------//
		if (HoroOPtions.PapaValues == true) {
			doc.add(StringArrayToPdfTable(Plnt.GetPapaValueTable(),
					"{\u00c9\u00c9{\u00c9 \u00a8\u00c9\u00da\u00b1\u00aa\u00c9 ", 2, pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// -----------------------------Dasa Table--------------------------------//
		if (HoroOPtions.DasaTable == true) {
			doc.add(StringArrayToPdfTable(Plnt.GetDasaTable(),
					"n\u00f9\u00b6\u00c9\u00c9 +\u00c9\u00e8\u00ae\u00fa +{\u00c9\u00bd\u00fe\u00c9\u00ae\u00fa", 2, pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// -----------------------Shadvarga---------------------------------
		if (HoroOPtions.ShadVarga == true) {
			doc.add(StringArrayToPdfTable(Plnt.GetShadVargaTable(),
					"\u00ba\u00c9{i\u00c9\u00b4\u00c9M\u00c9\u00c7 \u00ba\u00c9\u00c9\u00ca\u00ae\u00fa\u00cah\u00c9", 2, pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// -----------------------Ahtakavarga---------------------------------
		if (HoroOPtions.AshtakaVarga == true) {
			doc.add(StringArrayToPdfTable(Plnt.GetAhtakaTable(), "+\u00b9]\u00f5\u00b4\u00c9M\u00c9\u00c7",
					2, pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// PrasanaSpuda
		if (HoroOPtions.PrasanaSpudas == true) {
			doc.add(StringArrayToPdfTable(Plnt.GetPrasanaSpudaTable(), " ", 2,
					pdfFont));
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// Dasa With Predictions-----------------
		if (HoroOPtions.DasaPred == true) {
			// Each returned string becomes its own paragraph below the heading, so line breaks
			// between entries come from the array.
			String[] sOutPut = Plnt.GetDasaTableWithPrediction();
			doc.add(new Paragraph("n\u00f9\u00b6\u00c9\u00c9 +\u00c9\u00e8\u00ae\u00fa +{\u00c9\u00bd\u00fe\u00c9\u00ae\u00fa \u00a1\u00f0\u00b1\u00c9\u00c9n\u00e4\u00b6\u00c9", pdfFont));
			for (String s : sOutPut) {
				doc.add(new Paragraph(s, pdfFont));
			}
			doc.add(new Phrase(Chunk.NEWLINE));
		}
		// Bhava Predictions-------------------
		if (HoroOPtions.BhavPred == true) {
			String[] sOutput = Plnt.PradictionTable();
			doc.add(new Paragraph("\u00a1\u00f0\u00b1\u00c9\u00c9n\u00e4\u00b6\u00c9", pdfFont));
			for (String s : sOutput) {
				doc.add(new Paragraph(s, pdfFont));
			}
			doc.add(new Phrase(Chunk.NEWLINE));

		}

		// Closing finishes the last page and writes the file; until then the output is incomplete.
		doc.close();
	}

	/**
	 * Collects column Index from the first 11 rows of Plnt.SVargas into a new array. For example,
	 * Index 4 gives SVargas[0][4] through SVargas[10][4].
	 */
	private int[] GetSvarga(int Index) {
		int[] arr = new int[11];
		for (int i = 0; i < 11; i++)
			arr[i] = Plnt.SVargas[i][Index];
		return arr;
	}

	/**
	 * Loads the raw font resource into memory and builds an embedded font with Identity-H
	 * encoding. On an IOException or DocumentException it prints the stack trace and returns null.
	 */
	private BaseFont GetPdfFontFromRaw(Context ctx) {
		BaseFont bf = null;
		try (InputStream fontInputStream = ctx.getResources().openRawResource(
				R.raw.prophet)) {
			// The buffer is sized from available(), and the bytes read are passed straight to
			// createFont rather than a file path.
			byte[] fontbuffer = new byte[fontInputStream.available()];
			fontInputStream.read(fontbuffer);
			bf = BaseFont.createFont("prophet.ttf", BaseFont.IDENTITY_H,
					BaseFont.EMBEDDED, false, fontbuffer, null);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		return bf;

	}

	/**
	 * The column count comes from the first row, so sInput needs at least one row. Each row is
	 * assumed to be as long as the first. For 4 rows of 3 columns the table gets a title cell
	 * spanning 3 columns and then 12 data cells, giving 5 rows.
	 */
	private PdfPTable StringArrayToPdfTable(String[][] sInput, String HeaderTxt,
			int HeaderRow, Font pFont) {
		// Variables
		PdfPCell cell;
		int Rows = sInput.length;
		int Columns = sInput[0].length;
		// Create a Table
		PdfPTable itable = new PdfPTable(Columns);
		cell = new PdfPCell(new Phrase(HeaderTxt, pFont));
		cell.setColspan(Columns);
		itable.addCell(cell);
		for (int x = 0; x < Rows; x++) {

			for (int y = 0; y < Columns; y++)
				itable.addCell(new Phrase(sInput[x][y], pFont));
		}
		// Row 0 here is the spanning title cell, so HeaderRow 2 repeats the title plus the first
		// data row.
		itable.setHeaderRows(HeaderRow);
		return itable;
	}

	/**
	 * Borderless cells give the face page an unruled, form-like layout.
	 */
	private PdfPCell CreateNewCell(String Text, Font pFont) {
		PdfPCell cell = new PdfPCell(new Phrase(Text, pFont));
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	/**
	 * Builds a two-column label/value table. It starts with a name row, then the rows from
	 * GetAstroDayTable, then the Panchanga rows.
	 */
	private PdfPTable GetPdfTabelFace(Font pFont) {
		Font pdfFont2 = new Font(Font.TIMES_ROMAN, 10);
		// ------------------------------------------------------------------------------------------------------------
		// Creating Face page
		PdfPTable facetable = new PdfPTable(2);
		facetable.addCell(CreateNewCell("x\u00c9\u00c9\u00a8\u00c9", pFont));
		facetable.addCell(CreateNewCell(HoroOPtions.Name, pdfFont2));
		String[][] sFace = Plnt.GetAstroDayTable(clTime.getTime(), Place, true);
		for (int x = 0; x < sFace.length; x++) {
			// Labels in rows 2 and 3, and values in rows 0 to 7, use the Times Roman font; the
			// other cells use the embedded font.
			if (x == 2 || x == 3)
				facetable.addCell(CreateNewCell(sFace[x][0], pdfFont2));
			else
				facetable.addCell(CreateNewCell(sFace[x][0], pFont));
			if (x < 8)
				facetable.addCell(CreateNewCell(sFace[x][1], pdfFont2));
			else
				facetable.addCell(CreateNewCell(sFace[x][1], pFont));
		}
		// Uses the Sun result and element 0 of MoonRahuKethu for the same time and time zone.
		// Every cell in these rows uses the embedded font.
		String[][] sPanchanga = Planets.GetPanchanga(
				Planets.Sun(clTime, TimZone),
				Planets.MoonRahuKethu(clTime, TimZone)[0], clTime, true);
		for (int x = 0; x < sPanchanga.length; x++) {
			facetable.addCell(CreateNewCell(sPanchanga[x][0], pFont));
			facetable.addCell(CreateNewCell(sPanchanga[x][1], pFont));
		}
		return facetable;

	}

}
