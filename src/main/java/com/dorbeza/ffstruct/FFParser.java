/*
 * Packs a Quote into a compact binary struct and unpacks structs into an FFQuote, using a
 * FixedFieldMapping that ties bitmap positions to field IDs and types. A struct is a type byte, an
 * optional 3-byte symbol word, a price-control byte and a presence bitmap. One FFNumberTool
 * variable-length number then follows per set bit, in bit order. All prices share the one decimal
 * exponent in the price-control byte, so the encoder rescales them to the smallest.
 */
package com.dorbeza.ffstruct;

import com.dorbeza.f1qdb.datastruct.base.Quote;
import com.dorbeza.f1qdb.datastruct.customize.FFPacketMapping;
import com.dorbeza.f1qdb.datastruct.customize.FixedFieldMapping;
import com.dorbeza.ffstruct.base.FFQuote;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.Locale;

public class FFParser {

	private static final DecimalFormat df = new DecimalFormat("0.############", DecimalFormatSymbols.getInstance(Locale.ROOT));
	private static final DecimalFormat df2 = new DecimalFormat("0.############", DecimalFormatSymbols.getInstance(Locale.ROOT));
	
	private static final FieldPosition pos = new FieldPosition(0);

	public static void main(String[] args) throws IOException {
	}

	private static byte read(InputStream data) throws IOException{
		int b=data.read();
		if(b<0){
			throw new IOException();
		}
		System.out.print((byte)b);
		System.out.print(",");
		return (byte)b;
	}

	/**
	 * Reads structs back to back until the data ends; the symbol word is read only before the
	 * first, and a type with no mapping throws.
	 */
	public static FFQuote fromFFStructBinary(FFPacketMapping mapping, byte[] data) {

		int idx=0;
		boolean readSymbolCode=true;
		int code=0,rsp=0;
		int pricePosition,mapLength,mapStart,mapEnd;
		boolean unsign;
		FixedFieldMapping ffmap=null;
		FFQuote quote=new FFQuote();
		
		int structType=data[idx] & 0xff;
		
		do{
			
			structType=data[idx++] & 0xff;
			
			ffmap=mapping.getFieldMapping(structType);
			if(ffmap==null){
				throw new IllegalArgumentException("不應該有無法解釋的封包");
			}
			
			if(readSymbolCode){
				for(int i=idx;i<idx+3;i++){
					// Little-endian word; the low 3 bits are the response flag and the rest the
					// symbol code, e.g. 0x29 gives flag 1 and code 5.
					code|=(data[i]&0xff)<<((i-idx)*8);					
				}
				rsp=code&7; 
				code>>>=3;
				
				quote.setSymbolCode(code);// set symbol code
				quote.setResponseFlag(rsp);// set response flag
				
				idx+=3;// add symbol code byte
			}
			
			byte priceControl=data[idx++];
			
			mapLength=(priceControl&7)+1;
			unsign=(priceControl&8)==8;
			// priceControl is a byte, so >>4 sign-extends and yields an exponent from -8 to 7.
			pricePosition=priceControl>>4;
			
			mapStart=idx;
			mapEnd=mapLength+idx;
			idx=mapEnd;
			
			
			for(int i=mapStart;i<mapEnd;i++){
				for(int j=0;j<8;j++){
					
					int fieldIdx=(i-mapStart)*8+j;
					// Positions at or past the mapping size are skipped and consume no bytes.
					if(fieldIdx<ffmap.getSize() && (data[i]&(1<<j))!=0){
						int t=ffmap.getFieldTypeByIdx(fieldIdx);
						int fieldID=ffmap.getFieldIdByIdx(fieldIdx);
						
						int bytes=FFNumberTool.calcBytes(data[idx]);
						Double value=null;
						
						if(t==0){
							long v=FFNumberTool.RNByteArrayToLong2(data, idx, bytes, unsign);
							// E.g. v=12345 with pricePosition -2 gives 123.45, rounded to 2
							// places.
							value=round(v*Math.pow(10, pricePosition),-pricePosition);
						}else if(t==1){
							// Type 1 is always read unsigned; other types still advance idx past
							// their bytes.
							value= (double)FFNumberTool.RNByteArrayToLong2(data, idx, bytes, true);
						}
						
						if(value!=null){
							quote.set(fieldID, value);
						}
						
						idx+=bytes;

					}
				}
			}
			readSymbolCode=false;
		}while(idx<data.length);
		
		return quote;

	}
	
	private static double round(double v,int scale){
		
		if(scale<0) scale=0;
		
		// v is formatted with up to 12 decimals, then rounded half-up to scale places.
		BigDecimal b=new BigDecimal(df2.format(v));
		BigDecimal one=new BigDecimal("1");
		return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
		
	}

	/**
	 * Returns null when the quote has a field the mapping lacks; symbolcode must fit in 21 bits to
	 * survive the 3-byte write.
	 */
	public static byte[] toFFStructBinary(Quote quote, int symbolcode, boolean writeSymbolCode,
			FixedFieldMapping ffmap) {

		int maxExp = 0, minExp=0;
		boolean unsign = true;

		int[] fields = quote.getFields();
		byte[] result = compare(fields, ffmap);
		if (!matchFields(result)) {
			return null;
		}
		
		int mapLength= result.length-1;
		int ffsize=ffmap.getSize();

		ShowData[] data = new ShowData[ffsize];
		for (int i = 0; i < ffsize; i++) {

			int v = (result[i / 8]) & (1 << (i % 8));
			if (v > 0) {
				int fieldID = ffmap.getFieldIdByIdx(i);
				int type = ffmap.getFieldTypeByIdx(i);
				double value = quote.getValue(fieldID);
				data[i] = new ShowData();

				if (type == 0) {

					calc(value, data[i]);
					if (data[i].exp > maxExp) {
						maxExp = data[i].exp;
					}
					if (data[i].exp < minExp) {
						minExp = data[i].exp;
					}
					// One negative price makes every value in the struct signed.
					if (data[i].ori < 0)
						unsign = false;
				} else if (type == 1) {
					
					data[i].ori = value;
					data[i].value2.append((long) value);
				}

			}
		}
		
		for (int i = 0; i < data.length; i++) {
			if (data[i] == null) {
				continue;
			} else {
				int type = ffmap.getFieldTypeByIdx(i);
				if (type == 0) {

					// E.g. 200 (digits 2, exp 2) with minExp -1 gets three zeros: 2000 at exp -1.
					if (data[i].exp > minExp) {

						int cnt = -minExp + data[i].exp;
						for (int j = 0; j < cnt; j++) {
							data[i].value2.append("0");
						}
						data[i].exp = minExp;
					}
				}
			}
		}
		ByteArrayOutputStream os=new ByteArrayOutputStream();
		
		os.write(ffmap.getStructType());
		
		
		// Response flag: 1 in the low bits for an existing quote, 0 for a new one.
		symbolcode<<=3;
		
		if(!quote.isNewQuote()){
			symbolcode|=1;
		}
		
		if(writeSymbolCode){
			for(int i=0;i<3;i++){
				byte b=(byte) ((symbolcode>>>(i*8))&0xff);
				os.write(b);
			}
		}
		os.write(buildPriceControl(mapLength,unsign,minExp));
		// Leaves out compare's trailing marker byte.
		os.write(result,0,mapLength);
		
		for (int i = 0; i < ffsize; i++) {
			
			int v = (result[i / 8]) & (1 << (i % 8));
			if (v > 0) {
				try {
					os.write(FFNumberTool.toRNByteArray(Long.parseLong(data[i].value2.toString()),unsign));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return os.toByteArray();

	}
	
	private static void analysisPriceControl(byte b){
		int mapLength=(b&7)+1;
		boolean unsign=(b&8)==8;
		int pricePosition=b>>4;
	}
	
	/**
	 * Bits 0-2 are map length minus 1, bit 3 the unsigned flag, bits 4-7 the exponent, matching
	 * fromFFStructBinary.
	 */
	private static byte buildPriceControl(int mapLength,boolean unsign,int pricePosition){
		byte ret=0;
		ret|=(mapLength-1)&7;
		ret|=unsign?8:0;
		ret|=(pricePosition&0xf)<<4;
		return ret;
	}
	
	private static boolean matchFields(byte[] result) {
		if (result[result.length - 1] == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Allocates ceil(size/8) bitmap bytes plus one marker byte, which is set to 0xFF when a field
	 * ID has no position.
	 */
	private static byte[] compare(int[] fields, FixedFieldMapping ffmap) {
		int ds=ffmap.getSize();
		int size = ds / 8;
		if (ds % 8 != 0) {
			size++;
		}
		byte[] cmp = new byte[size + 1];

		for (int i = 0; i < fields.length; i++) {
			int idx = ffmap.getIdxByFieldId(fields[i]);
			if (idx >= 0) {
				cmp[(idx) / 8] |= (1 << ((idx) % 8));
			} else {
				cmp[size]=(byte)0xff;
			}
		}
		return cmp;

	}
	/**
	 * Splits a into digits and an exponent with a = digits x 10^exp: 1500 gives 15 and 2, 1.25
	 * gives 125 and -2, zero gives 0 and 0.
	 */
	public static ShowData calc(double a, ShowData data) {

		long e = (long) a;
		int dot = 0;
		StringBuffer value = data.value2;
		if (a != 0) {
			if (e == a) {
				dot = 0;

				int pp = 1;
				while ((e % 10) == 0) {
					e = e / 10;
					pp *= 10;
					dot--;
				}
				if (pp > 1) {
					e = (long) (a / pp);
				}
				value.append(e);

			} else {
				e = (long) a;
				StringBuffer d = df.format(a, value, pos);
				int dotidx = d.indexOf(".");
				dot = d.length()  - dotidx -1;
				d.delete(dotidx, dotidx + 1);
			}

		} else {
			value.append("0");
		}
		data.ori = a;
		data.exp = -dot;

		return data;
	}

	/**
	 * Per-field scratch: digits to write, original value and decimal exponent.
	 */
	static class ShowData {
		StringBuffer value2;
		double ori;
		int exp;

		public ShowData() {
			value2 = new StringBuffer(20);
		}
	}

}
