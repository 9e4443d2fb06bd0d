/*
 * Builds an A5 PDF of RasiTurn tables for one location and one date range, and writes it to the
 * PDF folder under the app's files directory as FileName.pdf. Ten rtOptions flags each add one
 * table in a fixed order: lagnam, sun, moon, mars, mercury, jupiter, venus, saturn, rahu and
 * kethu. Each table comes from a RasiTurn string grid turned into a table headed by the body's
 * label. A credit paragraph with a link and the licensee always ends the document, even when no
 * flag is set.
 */
package bramevik.prophet.astrology.hindi;

import android.content.Context;

import com.lowagie.text.Anchor;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class PdfExportRasiTurn
{
	double Latitude;
	double Longitude;
	double TimeZone;
	
	/**
	 * The constructor copies only the instant of the caller's Calendars, so later changes to those
	 * objects do not reach this report.
	 */
	Calendar clDateFrom = Calendar.getInstance();
	Calendar clDateTo = Calendar.getInstance();
	
	structure.rasiTurnOPtions rtOptions = new structure.rasiTurnOPtions();

	public PdfExportRasiTurn(structure.rasiTurnOPtions Options, double latitude, double longitude, double timeZone, Calendar dateFrom, Calendar dateTo)
	{	
		this.Latitude = latitude;
		this.Longitude = longitude;
		this.TimeZone = timeZone;
		this.clDateFrom.setTime(dateFrom.getTime());
		this.clDateTo.setTime(dateTo.getTime());
		this.rtOptions = Options;
	}

	public void SaveDocument(Context MyContext, String FileName, float TextSize) throws DocumentException, IOException
	{
		Font smallfont =  new Font(Font.TIMES_ROMAN, TextSize);
		BaseFont bf = GetPdfFontFromRaw(MyContext);
		Font fontProphet = new Font(bf, TextSize);

		// The PDF is written as FileName.pdf, and an existing file with that name is overwritten.
		Document document = new Document(PageSize.A5);
		File pdfFolder = new File(MyContext.getFilesDir(),"PDF");
		if(!pdfFolder.exists())
			pdfFolder.mkdirs();
		File myFile = new File(pdfFolder,FileName + ".pdf");
		OutputStream output = new FileOutputStream(myFile);
		PdfWriter.getInstance(document, output);

		document.addTitle("Rasi Turn");
		document.addAuthor("Nimbus Seer - www.nimbusseer.example");
		document.addCreator("Sample Author");
		document.addSubject("Vedic Horoscope");
		document.addKeywords("Astrology Horoscope");

		Phrase AppInfo = new Phrase("RasiTurn.", new Font(Font.TIMES_ROMAN, 15));
		Phrase FileInfo = new Phrase(". " + FileName + " @ " + rtOptions.rtPlace, smallfont);
		// This two-phrase HeaderFooter is numbered, so the header reads the app label, then the
		// page number, then the file name and place.
		HeaderFooter header = new HeaderFooter(AppInfo, FileInfo);
		header.setBorder(Rectangle.BOTTOM);
		header.setAlignment(Element.ALIGN_LEFT);

		document.setHeader(header);
		Phrase PhTxtChart = new Phrase(rtOptions.LicencedTo + ". By www.nimbusseer.example", smallfont);
		HeaderFooter footer = new HeaderFooter(PhTxtChart, false);
		footer.setBorder(Rectangle.TOP);
		footer.setAlignment(Element.ALIGN_RIGHT);
		document.setFooter(footer);
		
		// Metadata, header and footer must be set before open, and tables can only be added after
		// it.
		document.open();
		// Only the mars, mercury and venus tables use this instance; the other bodies use static
		// RasiTurn methods.
		RasiTurn rsTurn = new RasiTurn(Latitude,Longitude,TimeZone,clDateFrom,clDateTo);

		if (rtOptions.isLagnam) // 1.RT LAGNAM
		{
			// This call also takes latitude and longitude, while the other bodies pass only the
			// time zone with the dates.
			String[][] Lag = RasiTurn.RasiTurnLagnam(clDateFrom, clDateTo, Latitude, Longitude, TimeZone, true);
			PdfPTable LagnamTable = StringArrayToPdfTable(Lag, "\u00b1\u00c9Mx\u00c9", 2, fontProphet);
			document.add(LagnamTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isSun) // 2.RT SUN
		{
			String[][] Raa = RasiTurn.RasiTurnSun(clDateFrom, clDateTo, TimeZone, true);
			PdfPTable SunTable = StringArrayToPdfTable(Raa, "\u00ae\u00ca\u00b4\u00c9", 2, fontProphet);
			document.add(SunTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isMoon) // 3.RT MOON
		{
			// RasiTurnMoon is also called for the rahu and kethu tables, with a selector of 1
			// here, 2 and 3 there.
			String[][] Chan = RasiTurn.RasiTurnMoon(clDateFrom, clDateTo, TimeZone, 1, true);
			PdfPTable MoonTable = StringArrayToPdfTable(Chan, "S\u00c9xp\u00f9", 2, fontProphet);
			document.add(MoonTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isMars) // 4.RT MARS
		{
			String[][] Kuja = rsTurn.RasiTurnMars(clDateFrom, clDateTo, TimeZone, true);
			PdfPTable MarsTable = StringArrayToPdfTable(Kuja, "\u00a8\u00c9\u00c6M\u00c9\u00b1\u00c9", 2, fontProphet);
			document.add(MarsTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isMercury) // 5.RT MERCURY
		{
			String[][] Bhoda = rsTurn.RasiTurnMercury(clDateFrom, clDateTo, TimeZone, true);
			PdfPTable MercuryTable = StringArrayToPdfTable(Bhoda, "\u00a4\u00c9\u00d6v\u00c9", 2, fontProphet);
			document.add(MercuryTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isJupiter) // 6.RT JUPITER
		{
			String[][] Zeeve = RasiTurn.RasiTurnJupitar(clDateFrom, clDateTo, TimeZone, true);
			PdfPTable JupiterTable = StringArrayToPdfTable(Zeeve, "M\u00c9\u00d6\u00af\u00fb", 2, fontProphet);
			document.add(JupiterTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isVenus) // 7.RT VENUS
		{
			String[][] Zuka = rsTurn.RasiTurnVenus(clDateFrom, clDateTo, TimeZone, true);
			PdfPTable VenusTable = StringArrayToPdfTable(Zuka, "\u00b6\u00c9\u00d6G\u00f2", 2, fontProphet);
			document.add(VenusTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isSaturn) // 8.RT SATURN
		{
			String[][] Sani = RasiTurn.RasiTurnSaturn(clDateFrom, clDateTo, TimeZone, true);
			PdfPTable SaturnTable = StringArrayToPdfTable(Sani, "\u00b6\u00c9\u00cax\u00c9", 2, fontProphet);
			document.add(SaturnTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isRahu) // 9.RT RAHU
		{
			String[][] Rahu = RasiTurn.RasiTurnMoon(clDateFrom, clDateTo, TimeZone, 2, true);
			PdfPTable RahuTable = StringArrayToPdfTable(Rahu, "\u00ae\u00fa\u00c9\u00bd\u00d6\u00fe", 2, fontProphet);
			document.add(RahuTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		if (rtOptions.isKethu) // 10.RT KETHU
		{
			String[][] Kethu = RasiTurn.RasiTurnMoon(clDateFrom, clDateTo, TimeZone, 3, true);
			PdfPTable KethuTable = StringArrayToPdfTable(Kethu, "E\u00e4\u00f2i\u00c9\u00d6", 2, fontProphet);
			document.add(KethuTable);
			document.add(new Phrase(Chunk.NEWLINE));
		}
		// These three blank lines put space before the credit paragraph, whatever sections came
		// before.
		document.add(new Phrase(Chunk.NEWLINE));
		document.add(new Phrase(Chunk.NEWLINE));
		document.add(new Phrase(Chunk.NEWLINE));
		Paragraph p2 = new Paragraph("Software by :Nimbus Seer, ",smallfont);
		Anchor anchor = new Anchor("www.nimbusseer.example",smallfont);
		anchor.setReference("www.nimbusseer.example");
		p2.add(anchor);
		p2.add("\n\n"+ rtOptions.LicencedTo);
		p2.setAlignment(Element.ALIGN_CENTER);
		document.add(p2);

		document.close();
	}

	/**
	 * The column count comes from the first row, so an empty grid throws. With HeaderRows 2, the
	 * spanning heading and the first grid row repeat on each new page.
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
			for (int j = 0; j < tCols; j++)
				Table.addCell(new Phrase(Marktable[i][j], mfont));
		Table.setHeaderRows(HeaderRows);
		return Table;
	}

	/**
	 * Loads the embedded font from the raw resource by reading an array sized by available(). It
	 * returns null after printing the stack trace if reading or font creation fails.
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
}
