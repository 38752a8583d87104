/*
 * Checks that DyDataConvert turns each received DyObject back into the matching DyObjectClass
 * subtype with the same field values. Each case builds a packet object and calls toDyObject. It
 * then passes the result through Wire.wire, so it is serialized and parsed once, and hands it to
 * doIt. The typed convert helper also asserts the exact class and an equal hash value. The last
 * two tests override hook methods to see what doIt passes for a signal, a signal response and an
 * unknown tag.
 */
package com.dorbeza.dyobject.datastruct;

import static com.dorbeza.dyobject.datastruct.Wire.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.datastruct.base.*;
import com.dorbeza.dyobject.datastruct.customize.CT0LonginInfo;
import com.dorbeza.dyobject.datastruct.customize.DyFFSymbolUNO;
import com.dorbeza.dyobject.datastruct.customize.DyPacketMapping;
import com.dorbeza.dyobject.datastruct.response.P2SymbolInfo;
import com.dorbeza.dyobject.datastruct.response.SgSymbolInfoSg;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.customize.FixedFieldMapping;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class DyDataConvertTest {
	/**
	 * Market 12 with the delay flag set. Several assertions below expect the flag to be cleared
	 * after conversion, and others expect it kept.
	 */
	private static final F1Symbol SYMBOL = F1Symbol.make(12, "2330", true);

	private static DyObjectClass convert(DyObject sent) {
		// getInstance supplies the converter used here. The tests that need hooks create their own
		// subclass instead.
		return DyDataConvert.getInstance().doIt(wire(sent));
	}

	@SuppressWarnings("unchecked")
	private static <T> T convert(DyObjectClass sent, Class<T> type) {
		DyObjectClass ret = convert(sent.toDyObject());
		assertEquals(type, ret.getClass());
		// An equal hash value shows the conversion kept whatever getHashValue covers.
		assertEquals(sent.getHashValue(), ret.getHashValue());
		return (T) ret;
	}

	private static void assertSymbol(F1Symbol symbol, int market, String id, boolean delay) {
		assertEquals(market, symbol.getMarket());
		assertEquals(id, symbol.getID());
		assertEquals(delay, symbol.isDelay());
	}

	@Test
	public void quotesAndMarketPacketsConvert() {
		B1Quote sentQuote = new B1Quote(SYMBOL, 0);
		// setValue stores values by numeric field id. getFields is expected to list 125 then 404,
		// the order they were set.
		sentQuote.setValue(125, 101.5);
		sentQuote.setValue(404, 3000);
		B1Quote quote = convert(sentQuote, B1Quote.class);
		assertSymbol(quote.symbol, 12, "2330", true);
		assertArrayEquals(new int[] { 125, 404 }, quote.getFields());
		assertEquals(101.5, quote.getValue(125));
		assertEquals(3000, quote.getValue(404));
		// Market 1 is never delayed.
		assertFalse(((B1Quote) convert(new B1Quote(F1Symbol.make(1, "X", true), 0).toDyObject())).symbol.isDelay());

		B2MktStat stat = convert(new B2MktStat(12, "TXF", 20261217, 2, 5, 1), B2MktStat.class);
		assertEquals("TXF", stat.sCommodity);
		assertEquals(20261217, stat.iTradeDate);
		assertEquals(2, stat.iStatus);
		assertEquals(5, stat.simulation_trade_status);
		assertEquals(1, stat.updateFlag);

		B3CommodityExp sentExp = new B3CommodityExp();
		sentExp.construct(12, "TXF", new int[] { 202612, 202701 });
		B3CommodityExp exp = convert(sentExp, B3CommodityExp.class);
		assertEquals(12, exp.iMarketId);
		assertArrayEquals(new int[] { 202612, 202701 }, exp.iContractId);

		B4DataCorrect sentCorrect = new B4DataCorrect();
		sentCorrect.construct(SYMBOL, 1, 2, 20261217, 93000);
		B4DataCorrect correct = convert(sentCorrect, B4DataCorrect.class);
		// B4DataCorrect comes back with the delay flag cleared even though SYMBOL has it set, as
		// do B7BasicRsp, BfSignal and SgSymbolInfoSg below.
		assertSymbol(correct.symbol, 12, "2330", false);
		assertEquals(2, correct.iOP);
		assertEquals(93000, correct.iTime);

		// B5Rsp keeps the delay flag, as B1Quote does.
		assertSymbol(convert(new B5Rsp(SYMBOL), B5Rsp.class).symbol, 12, "2330", true);

		// TaTimeType goes in as an object but comes back as its int value in iType.
		B6TaRsp ta = convert(new B6TaRsp(SYMBOL, new TaTimeType(1001), 7), B6TaRsp.class);
		assertEquals(1001, ta.iType);
		assertEquals(7, ta.sum);

		// The item numbers go in as an Integer array and are compared element by element.
		B7BasicRsp basic = convert(new B7BasicRsp(SYMBOL, new TaTimeType(1000), 5, new Integer[] { 3, 4 }),
				B7BasicRsp.class);
		assertSymbol(basic.symbol, 12, "2330", false);
		assertEquals(1000, basic.iType);
		assertEquals(5, basic.sum);
		assertArrayEquals(new Integer[] { 3, 4 }, basic.arrItemNo);
	}

	@Test
	public void newsPagesAndSignalsConvert() {
		B8News sentNews = new B8News();
		// Non-ASCII headline text must survive the round trip unchanged.
		sentNews.construct(12, 20261217, 93000, 77, "新聞 headline");
		B8News news = convert(sentNews, B8News.class);
		assertEquals(77, news.iID);
		assertEquals("新聞 headline", news.strHeadline);

		B9HeadlineRsp sentHeadline = new B9HeadlineRsp();
		sentHeadline.construct(12, 20261217, 93000, 78, "title");
		B9HeadlineRsp headline = convert(sentHeadline, B9HeadlineRsp.class);
		assertEquals(20261217, headline.iDate);
		assertEquals("title", headline.sHeadline);

		BaStoryRsp sentStory = new BaStoryRsp();
		sentStory.construct(12, 79, 20261217);
		BaStoryRsp story = convert(sentStory, BaStoryRsp.class);
		assertEquals(79, story.iID);
		assertEquals(20261217, story.iDate);

		BbSymbolUpdate sentUpdate = new BbSymbolUpdate();
		// The second symbol uses the two-argument make and is expected to come back not delayed.
		sentUpdate.construct(new F1Symbol[] { SYMBOL, F1Symbol.make(12, "2317") }, 3);
		BbSymbolUpdate update = convert(sentUpdate, BbSymbolUpdate.class);
		assertEquals(3, update.iType);
		assertSymbol(update.symbol[1], 12, "2317", false);

		BcPageRsp sentPage = new BcPageRsp();
		sentPage.construct(12, "P01");
		assertEquals("P01", convert(sentPage, BcPageRsp.class).sPageID);

		BdPageUpdate sentPageUpdate = new BdPageUpdate();
		sentPageUpdate.construct(12, "P01", new int[] { 4, 5 });
		assertArrayEquals(new int[] { 4, 5 }, convert(sentPageUpdate, BdPageUpdate.class).iaItemNo);

		// After the symbol and an unasserted 2, the arguments map in order to dPrice, dTime,
		// dUpDn, dTotalVol, dVol and sSymbolName.
		BfSignal signal = convert(new BfSignal(SYMBOL, 2, 101.5, 93000, -1.5, 5000, 20, "台積電"), BfSignal.class);
		assertSymbol(signal.symbol, 12, "2330", false);
		assertEquals(101.5, signal.dPrice);
		assertEquals(93000, signal.dTime);
		assertEquals(-1.5, signal.dUpDn);
		assertEquals(5000, signal.dTotalVol);
		assertEquals(20, signal.dVol);
		assertEquals("台積電", signal.sSymbolName);

		// toReduceSignal carries over the up-down change, volume and name, and the converted
		// ReduceSignal must still hold them.
		ReduceSignal reduce = convert(signal.toReduceSignal(), ReduceSignal.class);
		assertEquals(-1.5, reduce.dUpDn);
		assertEquals(20, reduce.dVol);
		assertEquals("台積電", reduce.sSymbolName);

		BgSignalRsp sentSignalRsp = new BgSignalRsp();
		sentSignalRsp.construct(SYMBOL, 4);
		assertEquals(4, convert(sentSignalRsp, BgSignalRsp.class).iType);

		// O3ALive has no asserted fields, but convert still checks its class and hash value.
		convert(new O3ALive(), O3ALive.class);
	}

	@Test
	public void symbolInfoAndCustomPacketsConvert() {
		// P2 is built by hand with keys 1 to 9 in order. Key 3 carries X, yet sUnit must read D0,
		// so sUnit is not taken verbatim from that key.
		DyObject p2 = map("0", "P2", "1", "台積電", "2", "Taiwan Semiconductor", "3", "X", "4", 1, "5", 2, "6", 3,
				"7", list(845), "8", list(1330, 1345), "9", "TSE");
		// This uses the untyped convert because P2 is not built from a DyObjectClass.
		P2SymbolInfo info = (P2SymbolInfo) convert(p2);
		assertEquals("台積電", info.sSymbolName);
		assertEquals("D0", info.sUnit);
		assertEquals(3, info.iSession);
		assertArrayEquals(new int[] { 1330, 1345 }, info.vClose);
		assertEquals("TSE", info.sSection);

		SgSymbolInfoSg sg = convert(new SgSymbolInfoSg(SYMBOL, "name", "full", "D2", 1, 2, 3, new int[] { 845 },
				new int[] { 1330 }, "TSE"), SgSymbolInfoSg.class);
		// channel comes back as 12, matching SYMBOL's market, since no other 12 is passed in.
		assertEquals(12, sg.channel);
		assertSymbol(sg.symbol, 12, "2330", false);
		assertEquals("D2", sg.sUnit);
		assertArrayEquals(new int[] { 845 }, sg.vOpen);

		CT0LonginInfo login = convert(new CT0LonginInfo("server-1", "uuid-1"), CT0LonginInfo.class);
		assertEquals("server-1", login.serverID);
		assertEquals("uuid-1", login.uuid);

		DyFFSymbolUNO sentUno = new DyFFSymbolUNO();
		// fromString splits colon-separated text. 4711 becomes symbolCode, 12 the market and 1 the
		// delay flag. The remainder, including its own colon, becomes the symbol id, and toString
		// must rebuild the same text.
		sentUno.fromString("4711:12:1:CME.JPY:F1");
		DyFFSymbolUNO uno = convert(sentUno, DyFFSymbolUNO.class);
		assertEquals(4711, uno.symbolCode);
		assertSymbol(uno.symbol, 12, "CME.JPY:F1", true);
		assertEquals("4711:12:1:CME.JPY:F1", uno.toString());

		DyPacketMapping sentMapping = new DyPacketMapping();
		// Each FixedFieldMapping array starts with the same number used as its map key, and both
		// entries must survive the round trip.
		sentMapping.map.put(1, new FixedFieldMapping(new int[] { 1, 125, 0, 404, 1 }));
		sentMapping.map.put(200, new FixedFieldMapping(new int[] { 200, 143, 1 }));
		DyPacketMapping mapping = convert(sentMapping, DyPacketMapping.class);
		assertArrayEquals(new int[] { 1, 125, 0, 404, 1 }, mapping.getFieldMapping(1).toArray());
		assertArrayEquals(new int[] { 200, 143, 1 }, mapping.getFieldMapping(200).toArray());
		// A key that was never put gives null.
		assertNull(mapping.getFieldMapping(2));
	}

	@Test
	public void signalHooksSeeTheirPackets() {
		DyObjectClass[] seen = new DyObjectClass[2];
		// The anonymous subclass records what doIt hands to the protected hooks.
		DyDataConvert convert = new DyDataConvert() {
			protected void processSignal(BfSignal bsignal) {
				seen[0] = bsignal;
			}

			protected void processSignalRsp(BgSignalRsp bsignalrsp) {
				seen[1] = bsignalrsp;
			}
		};
		BgSignalRsp signalRsp = new BgSignalRsp();
		signalRsp.construct(SYMBOL, 4);
		BfSignal sentSignal = new BfSignal(SYMBOL, 2, 101.5, 93000, -1.5, 5000, 20, "x");
		DyObjectClass signal = convert.doIt(wire(sentSignal.toDyObject()));
		DyObjectClass rsp = convert.doIt(wire(signalRsp.toDyObject()));
		// assertSame shows each hook receives the very object doIt returns.
		assertSame(signal, seen[0]);
		assertSame(rsp, seen[1]);
	}

	@Test
	public void unknownTagGivesNullAndReachesProcessUndefine() {
		DyObject[] undefined = new DyObject[1];
		DyDataConvert convert = new DyDataConvert() {
			protected void processUndefine(DyObject dydata) {
				undefined[0] = dydata;
			}
		};
		// The unknown tag Zz makes doIt return null. processUndefine still receives the parsed
		// DyObject with its other keys intact.
		assertNull(convert.doIt(wire(map("0", "Zz", "1", 5))));
		assertEquals(5, undefined[0].get("1").toInt());
	}
}
