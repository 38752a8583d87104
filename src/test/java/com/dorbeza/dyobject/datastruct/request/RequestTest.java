/*
 * Checks the DyObject layout each request class writes, by comparing the JSON of toDyObject with
 * an expected string, and checks that malformed requests throw. SYMBOL carries the delay flag and
 * OTHER does not, so their delay entries appear as 1 and 0.
 */
package com.dorbeza.dyobject.datastruct.request;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class RequestTest {
	private static final F1Symbol SYMBOL = F1Symbol.make(12, "2330", true);
	private static final F1Symbol OTHER = F1Symbol.make(5, "TXF");

	private static void assertSends(String json, DyObjectClass request) {
		assertEquals(json, request.toDyObject().toJSON(new StringBuilder()).toString());
	}

	@Test
	public void eachRequestWritesItsLayout() {
		assertSends("{'0':'Q2','1':2,'2':12,'3':'2330','4':1}", new Q2GetSymbolInfo(2, SYMBOL));
		// QB and Qv write TaTimeType 1002 as 2 and 1001 as 1 under key 1. Qx and Qy write the raw
		// value instead.
		assertSends("{'0':'QB','1':2,'2':12,'3':'2330','4':9,'5':[3,4]}",
				new QBGetTaBasicanRecords(new TaTimeType(1002), SYMBOL, new int[] { 3, 4 }, 9));
		// QF writes a trailing 0 under key 3 that no argument supplies.
		assertSends("{'0':'QF','1':12,'2':77,'3':0}", new QFGetNewsContext(12, 77));
		assertSends("{'0':'QG','1':12,'2':30,'3':10}", new QGGetRelativeNews(12, 30, 10));
		// A symbol set nests one S3 map per symbol, each holding market, id and delay flag. The
		// request's own 2 comes first.
		assertSends("{'0':'QL','1':2,'2':[{'0':'S3','1':12,'2':'2330','3':1},{'0':'S3','1':5,'2':'TXF','3':0}]}",
				new QLGetSymbolInfoBySet(2, new F1Symbol[] { SYMBOL, OTHER }));
		assertSends("{'0':'Qe','1':12,'2':'2330','3':1}", new QeGetCurrentStatus(SYMBOL));
		assertSends("{'0':'Qf','1':[{'0':'S3','1':5,'2':'TXF','3':0}]}",
				new QfGetCurrentStatusBySet(new F1Symbol[] { OTHER }));
		assertSends("{'0':'Qg','1':12,'2':'2330','3':1}", new QgGetTickers(SYMBOL));
		// QhGetLastTickers writes 100 under key 3 even though only a symbol is passed.
		assertSends("{'0':'Qh','1':12,'2':'2330','3':100,'4':1}", new QhGetLastTickers(SYMBOL));
		assertSends("{'0':'Qi','1':5,'2':'TXF','3':0}", new QiGetPriceVolume(OTHER));
		assertSends("{'0':'Ql','1':12,'2':'2330','3':1}", new QlGetAskBidVolume(SYMBOL));
		assertSends("{'0':'Qv','1':1,'2':12,'3':'2330','4':9}", new QvGetTaRecords(new TaTimeType(1001), SYMBOL, 9));
		assertSends("{'0':'Qx','1':1001,'2':12,'3':'2330','4':9}",
				new QxGetTaMinRecords(new TaTimeType(1001), SYMBOL, 9));
		assertSends("{'0':'Qy','1':1000,'2':12,'3':'2330','4':1}",
				new QyGetTradeDayTaMinRecords(new TaTimeType(1000), SYMBOL));
		assertSends("{'0':'q2','1':3}", new q2GetAllWizard(3));
		assertSends("{'0':'q3','1':12,'2':'2330'}", new q3GetWizardBySymbol(SYMBOL));
	}

	@Test
	public void badRequestsAreRefused() {
		// An empty symbol set, a Qv built with 5 and 0, and a Qv read from an empty DyObject must
		// each be refused. The last case only needs to throw some RuntimeException.
		assertThrows(IllegalArgumentException.class,
				() -> new QLGetSymbolInfoBySet(2, new F1Symbol[0]).toDyObject());
		assertThrows(IllegalArgumentException.class,
				() -> new QvGetTaRecords(new TaTimeType(5), SYMBOL, 0).toDyObject());
		assertThrows(RuntimeException.class, () -> new QvGetTaRecords().fromDyObject(new DyObject()));
	}
}
