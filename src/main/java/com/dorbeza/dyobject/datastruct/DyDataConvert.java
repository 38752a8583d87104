/*
 * Turns a generic DyObject packet into its typed object by reading the tag under key "0",
 * switching on that tag's String hash, and building the matching class. Fifteen cases fill a new
 * object through fromDyObject and then pass it to a protected process hook. The other seven get no
 * hook: O3ALive is created empty, and the rest are built straight from the packet. The hooks and
 * processUndefine are empty here, so a subclass overrides them to react to each packet kind, while
 * getInstance hands out one shared instance of this base class.
 */
package com.dorbeza.dyobject.datastruct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.dyobject.datastruct.base.B1Quote;
import com.dorbeza.dyobject.datastruct.base.B2MktStat;
import com.dorbeza.dyobject.datastruct.base.B3CommodityExp;
import com.dorbeza.dyobject.datastruct.base.B4DataCorrect;
import com.dorbeza.dyobject.datastruct.base.B5Rsp;
import com.dorbeza.dyobject.datastruct.base.B6TaRsp;
import com.dorbeza.dyobject.datastruct.base.B7BasicRsp;
import com.dorbeza.dyobject.datastruct.base.B8News;
import com.dorbeza.dyobject.datastruct.base.B9HeadlineRsp;
import com.dorbeza.dyobject.datastruct.base.BaStoryRsp;
import com.dorbeza.dyobject.datastruct.base.BbSymbolUpdate;
import com.dorbeza.dyobject.datastruct.base.BcPageRsp;
import com.dorbeza.dyobject.datastruct.base.BdPageUpdate;
import com.dorbeza.dyobject.datastruct.base.BfSignal;
import com.dorbeza.dyobject.datastruct.base.BgSignalRsp;
import com.dorbeza.dyobject.datastruct.base.O3ALive;
import com.dorbeza.dyobject.datastruct.base.ReduceSignal;
import com.dorbeza.dyobject.datastruct.customize.CT0LonginInfo;
import com.dorbeza.dyobject.datastruct.customize.DyFFSymbolUNO;
import com.dorbeza.dyobject.datastruct.customize.DyPacketMapping;
import com.dorbeza.dyobject.datastruct.response.P2SymbolInfo;
import com.dorbeza.dyobject.datastruct.response.SgSymbolInfoSg;

public class DyDataConvert {
	/**
	 * Lazily created shared instance; getInstance is the only place that assigns it.
	 */
	private static DyDataConvert myself;
	
	/**
	 * The unsynchronized null test skips locking once the instance exists, and the second test
	 * inside the lock stops two threads that both saw null from each building their own.
	 */
	public static DyDataConvert getInstance() {
		if ( myself == null ) 
			synchronized ( DyDataConvert.class ) {
				if ( myself == null )
					myself = new DyDataConvert();
			}
		return myself;
	}

	/**
	 * Returns the typed object, or null when the tag matches no case. For hooked types the object
	 * is fully decoded before its hook runs, so the hook sees the packet's fields.
	 */
	public DyObjectClass doIt(DyObject dydata) {
		String zeroField = DyObjectTool.getString(dydata,"0");
		// case labels are the hash codes of the packet type tags
		int zfHash = zeroField.hashCode();
		DyObjectClass ret = null; 
		switch ( zfHash )
		{
			case B1Quote.HASH_VAL:
			{
				// Each packet gets a freshly built object, so a hook never receives an instance
				// shared with another call.
				B1Quote bquote = new B1Quote();
				bquote.fromDyObject(dydata);
				ret = bquote;
				processQuote(bquote);
			}
			break;
			case B2MktStat.HASH_VAL:
			{
				B2MktStat bmktstat = new B2MktStat();
				bmktstat.fromDyObject(dydata);
				ret = bmktstat;
				processMktStat(bmktstat);	
			}
			break;
			case B3CommodityExp.HASH_VAL:
			{
				B3CommodityExp bcommodityexp = new B3CommodityExp();
				bcommodityexp.fromDyObject(dydata);
				ret = bcommodityexp;
				processCommodityExp(bcommodityexp);
			}
			break;
			case B4DataCorrect.HASH_VAL:
			{
				B4DataCorrect bdatacorrect = new B4DataCorrect();
				bdatacorrect.fromDyObject(dydata);
				ret = bdatacorrect;
				processDataCorrect(bdatacorrect);
			}
			break;
			case B5Rsp.HASH_VAL:
			{
				B5Rsp brsp = new B5Rsp();
				brsp.fromDyObject(dydata);
				ret = brsp;
				processRsp(brsp);
			}
			break;
			case B6TaRsp.HASH_VAL:
			{
				B6TaRsp btarsp = new B6TaRsp();
				btarsp.fromDyObject(dydata);
				ret = btarsp;
				processTaRsp(btarsp);
			}
			break;
			case B7BasicRsp.HASH_VAL:
			{
				B7BasicRsp bbasicrsp = new B7BasicRsp();
				bbasicrsp.fromDyObject(dydata);
				ret = bbasicrsp;
				processBasicRsp(bbasicrsp);
			}
			break;
			case B8News.HASH_VAL:
			{
				B8News bnews = new B8News();
				bnews.fromDyObject(dydata);
				ret = bnews;
				processNews(bnews);
			}
			break;
			case B9HeadlineRsp.HASH_VAL:
			{
				B9HeadlineRsp bheadlinersp = new B9HeadlineRsp();
				bheadlinersp.fromDyObject(dydata);
				ret = bheadlinersp;
				processHeadlineRsp(bheadlinersp);
			}
			break;
			case BaStoryRsp.HASH_VAL:
			{
				BaStoryRsp bstoryrsp = new BaStoryRsp();
				bstoryrsp.fromDyObject(dydata);
				ret = bstoryrsp;
				processStoryRsp(bstoryrsp);
			}
			break;
			case BbSymbolUpdate.HASH_VAL:
			{
				BbSymbolUpdate bsymbolupdate = new BbSymbolUpdate();
				bsymbolupdate.fromDyObject(dydata);
				ret = bsymbolupdate;
				processSymbolUpdate(bsymbolupdate);
			}
			break;
			case BcPageRsp.HASH_VAL:
			{
				BcPageRsp bpagersp = new BcPageRsp();
				bpagersp.fromDyObject(dydata);
				ret = bpagersp;
				processPageRsp(bpagersp);
			}
			break;
			case BdPageUpdate.HASH_VAL:
			{
				BdPageUpdate bpageupdate = new BdPageUpdate();
				bpageupdate.fromDyObject(dydata);
				ret = bpageupdate;
				processPageUpdate(bpageupdate);
			}
			break;
			case BfSignal.HASH_VAL:
			{
				BfSignal bsignal = new BfSignal();
				bsignal.fromDyObject(dydata);
				ret = bsignal;
				processSignal(bsignal);
			}
			break;
			case BgSignalRsp.HASH_VAL:
			{
				BgSignalRsp signalRsp = new BgSignalRsp();
				signalRsp.fromDyObject(dydata);
				ret = signalRsp;
				processSignalRsp(signalRsp);
			}
			break;
			// Built without reading anything from the packet beyond the tag that chose this case,
			// and no hook follows.
			case O3ALive.HASH_VAL:
			{
				ret = new O3ALive();
			}
			break;
			// Decoded through its DyObject constructor rather than fromDyObject and passed to no
			// hook; SgSymbolInfoSg, DyFFSymbolUNO and DyPacketMapping below follow the same path.
			case P2SymbolInfo.HASH_VAL:
			{
				ret = new P2SymbolInfo(dydata);
			}
			break;
			// Filled through fromDyObject like the hooked cases but returned with no hook call;
			// CT0LonginInfo below is handled the same way.
			case ReduceSignal.HASH_VAL:
			{
				ReduceSignal resignal = new ReduceSignal();
				resignal.fromDyObject(dydata);
				ret = resignal;
			}
			break;
			case SgSymbolInfoSg.HASH_VAL:
			{
				ret = new SgSymbolInfoSg(dydata);
			}
			break;
			case CT0LonginInfo.HASH_VAL:
			{
				CT0LonginInfo login = new CT0LonginInfo();
				login.fromDyObject(dydata);
				ret = login; 
			}
			break;
			case DyFFSymbolUNO.HASH_VAL:
			{
				ret = new DyFFSymbolUNO(dydata);
			}
			break;
			case DyPacketMapping.HASH_VAL:
			{
				ret = new DyPacketMapping(dydata);
			}
			break;
			// A tag with no matching case reaches processUndefine with the raw packet, and doIt
			// then returns null, so callers must handle a null result.
			default:
			{
				processUndefine(dydata);
			}
			break;
		}			
		return ret;
	}
	/**
	 * The hooks below do nothing in this class; a subclass overrides the ones it needs, and doIt
	 * calls each one once per matching packet, after decoding.
	 */
	protected void processUndefine(DyObject dydata){}
	
	protected void processPageUpdate(BdPageUpdate bpageupdate){}

	protected void processPageRsp(BcPageRsp bpagersp){}

	protected void processSymbolUpdate(BbSymbolUpdate bsymbolupdate){}

	protected void processStoryRsp(BaStoryRsp bstoryrsp){}

	protected void processHeadlineRsp(B9HeadlineRsp bheadlinersp){}

	protected void processNews(B8News bnews){}

	protected void processBasicRsp(B7BasicRsp bbasicrsp){}

	protected void processTaRsp(B6TaRsp btarsp){}

	protected void processRsp(B5Rsp brsp){}

	protected void processQuote(B1Quote bquote){}

	protected void processMktStat(B2MktStat bmktstat){}

	protected void processCommodityExp(B3CommodityExp bcommodityexp){}

	protected void processDataCorrect(B4DataCorrect bdatacorrect){}
	
	protected void processSignalRsp(BgSignalRsp bsignalrsp){}
	
	protected void processSignal(BfSignal bsignal){}
}
