/*
 * Decodes response DyObjects, built by hand or by toDyObject, into response and record types and
 * checks each field. Each case builds the packet with Wire.map and list and passes it through
 * wire, so it is serialized and parsed once. It then hands the result to the response constructor,
 * which fills public arrays such as ticks, pvset, wizards and data.
 */
package com.dorbeza.dyobject.datastruct.response;

import static com.dorbeza.dyobject.datastruct.Wire.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.datastruct.struct.PmTaRecords;
import com.dorbeza.dyobject.datastruct.struct.S5PriceVolume;
import com.dorbeza.f1net.symbol.DyF1Symbol;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.PriceVolume;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class ResponseTest {
	private static final F1Symbol SYMBOL = F1Symbol.make(12, "2330");
	private static final TaTimeType DAY = new TaTimeType(1000);

	@Test
	public void quotesAndTickersDecode() {
		S2Quote sent = new S2Quote();
		sent.construct(F1Symbol.make(12, "2330", true), 0);
		sent.setValue(125, 101.5);
		P9CurrentStatusSet status = new P9CurrentStatusSet(wire(map("0", "P9", "1", list(sent.toDyObject()))));
		S2Quote quote = status.getS2Quote(0);
		assertEquals("2330", quote.symbol.getID());
		assertTrue(quote.symbol.isDelay());
		assertEquals(101.5, quote.getValue(125));
		// A quote that arrives only inside a P9 set is expected not to report isNewQuote.
		assertFalse(quote.isNewQuote());

		// Ticker keys 1 to 4 land in nprice, nQty, amount and average, and key 7 in iJuldate. Keys
		// 5 and 6 are not asserted.
		DyObject ticker = map("0", "S4", "1", 1015, "2", 3.0, "3", 304.5, "4", 101.5, "5", 1, "6", 2, "7", 20261217);
		PaTickerSet tickers = new PaTickerSet(SYMBOL, wire(map("0", "Pa", "1", list(ticker, ticker))));
		assertEquals(1015, tickers.ticks[1].nprice);
		assertEquals(3.0, tickers.ticks[1].nQty);
		assertEquals(304.5, tickers.ticks[1].amount);
		assertEquals(101.5, tickers.ticks[1].average);
		assertEquals(20261217, tickers.ticks[1].iJuldate);
		// count is not in the packet. It comes out as the tick's position, 0 and 1 here, even
		// though both ticks are identical.
		assertEquals(0, tickers.ticks[0].count);
		assertEquals(1, tickers.ticks[1].count);

		PbPriceVolumeSet sentVolumes = new PbPriceVolumeSet(SYMBOL);
		// S5PriceVolume serves as the PriceVolume element type, and the pvset order must survive
		// the round trip.
		sentVolumes.construct(SYMBOL, new PriceVolume[] { new S5PriceVolume(101.5, 200), new S5PriceVolume(102, 30) });
		PbPriceVolumeSet volumes = new PbPriceVolumeSet(SYMBOL, wire(sentVolumes.toDyObject()));
		assertEquals(2, volumes.pvset.length);
		assertEquals(101.5, volumes.pvset[0].getPrice());
		assertEquals(30, volumes.pvset[1].getVolume());
	}

	@Test
	public void wizardsDecode() {
		// The list alternates field id and value. The assertions map 125 to dPrice, 143 to iTime,
		// 184 to dUpDn, 413 to dVol and 404 to dTotalVol, while key 4 gives iSignalNo.
		DyObject so = map("0", "So", "1", 12, "2", "2330", "3", "台積電", "4", 7, "5",
				list(125, 101.5, 143, 93000, 184, -1.5, 413, 20.0, 404, 5000.0));
		PBAllWizardSet all = new PBAllWizardSet(wire(map("0", "PB", "1", list(so))));
		assertEquals("2330", all.data[0].symbol.getID());
		assertEquals("台積電", all.data[0].symbolname);
		assertEquals(7, all.data[0].iSignalNo);
		assertEquals(93000, all.data[0].iTime);
		assertEquals(101.5, all.data[0].dPrice);
		assertEquals(-1.5, all.data[0].dUpDn);
		assertEquals(20, all.data[0].dVol);
		assertEquals(5000, all.data[0].dTotalVol);

		// Here 1994 pairs with 3, which becomes iSignalNo. The entry without 1994 gets iSignalNo
		// -1.
		DyObject withSignal = map("0", "Sn", "1", list(184, -1.4, 143, 153000, 125, 2252.25, 1994, 3));
		DyObject withoutSignal = map("0", "Sn", "1", list(413, 1.0, 404, 176.0));
		PCWizards wizards = new PCWizards(SYMBOL,
				wire(map("0", "PC", "3", "台積電", "4", list(withSignal, withoutSignal))));
		assertEquals("台積電", wizards.symbolName);
		assertEquals(3, wizards.wizards[0].iSignalNo);
		assertEquals(153000, wizards.wizards[0].iTime);
		assertEquals(2252.25, wizards.wizards[0].dPrice);
		assertEquals(-1.4, wizards.wizards[0].dUpDn);
		assertEquals(-1, wizards.wizards[1].iSignalNo);
		assertEquals(1.0, wizards.wizards[1].dVol);
		assertEquals(176.0, wizards.wizards[1].dTotalVol);
	}

	@Test
	public void taRecordsDecode() {
		DyObject first = map("0", "Sc", "1", 100, "2", 930, "3", 10.0, "4", 11.0, "5", 12.0, "6", 9.0, "7", 300.0,
				"8", 5);
		DyObject second = map("0", "Sc", "1", 101, "2", 1330, "3", 11.0, "4", 12.0, "5", 13.0, "6", 10.0, "7",
				200.0, "8", 6);
		PmTaRecords records = new PmTaRecords(SYMBOL, DAY, wire(map("0", "Pm", "1", list(first, second))));
		assertEquals(2, records.data.length);
		assertEquals(12.0, records.data[0].dHigh);
		assertEquals(6, records.data[1].iOI);
		// sum totals every numeric field except iOI across both records. The first contributes
		// 1372 and the second 1677, giving 3049.
		assertEquals(100 + 930 + 10 + 11 + 12 + 9 + 300 + 101 + 1330 + 11 + 12 + 13 + 10 + 200, records.sum);

		// iSellVol and iRemainVol come from the last two list entries, 2500 and 4900.
		DyObject sd = map("0", "Sd", "1", 100, "2", list(100, 300, 400, 400, 2500, 4900));
		PoTaBasicanBSStatusRecords status = new PoTaBasicanBSStatusRecords(SYMBOL, DAY,
				wire(map("0", "Po", "1", list(sd))));
		assertEquals(100, status.data[0].iJulDate);
		assertEquals(400, status.data[0].iBuyVol);
		assertEquals(2500, status.data[0].iSellVol);
		assertEquals(4900, status.data[0].iRemainVol);
	}

	@Test
	public void newsSymbolInfoAndPointsDecode() {
		PpNewsTitleRecordSet titles = new PpNewsTitleRecordSet(
				wire(map("0", "Pp", "1", list(map("0", "Se", "1", 20261217, "2", 93000, "3", 4, "4", 77, "5", "標題")))));
		assertEquals(77, titles.data[0].newsid);
		assertEquals(4, titles.data[0].sequence);
		assertEquals("標題", titles.data[0].newsTitle);

		DyObject sg = new SgSymbolInfoSg(SYMBOL, "name", "full", "D2", 1, 2, 3, new int[] { 845 },
				new int[] { 1330 }, "TSE").toDyObject();
		PsSymbolInfoSet infos = new PsSymbolInfoSet(wire(map("0", "Ps", "1", list(sg))));
		assertEquals("2330", infos.symbolInfo[0].symbol.getID());
		assertEquals("full", infos.symbolInfo[0].sSymbolFullName);

		// Channel, sequence and date come from the constructor, and only the text is read from the
		// packet.
		P1NewsContext context = new P1NewsContext(12, 4, 20261217, wire(map("0", "P1", "1", "內文")));
		assertEquals(12, context.channel);
		assertEquals(4, context.seq);
		assertEquals("內文", context.context);

		DyClickRemainPoint points = new DyClickRemainPoint();
		// fromDyObject fills an existing instance rather than building a new one from the packet.
		points.fromDyObject(wire(new DyClickRemainPoint(5).toDyObject()));
		assertEquals(5, points.remain);

		// DyF1Symbol converts through static methods and must keep market, id and the delay flag.
		F1Symbol symbol = DyF1Symbol.fromDyObject(wire(DyF1Symbol.toDyObject(F1Symbol.make(5, "TXF", true))));
		assertEquals(5, symbol.getMarket());
		assertEquals("TXF", symbol.getID());
		assertTrue(symbol.isDelay());
	}
}
