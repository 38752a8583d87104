/*
 * Encodes longs in a little-endian form of one to eight bytes whose first byte carries a length
 * flag, and decodes them again. An n-byte encoding holds the value shifted left by n bits with bit
 * n-1 set. calcBytes recovers n from the lowest set bit. The decoders read n bytes, sign-extend
 * unless unsigned, then shift the flag out.
 */
package com.dorbeza.ffstruct;

public class FFNumberTool {
	
	public static void main(String[] args) {
		
		// 1295 signed needs two bytes and becomes 0x143E, so this prints 62, 20, 2 and 1295.
		byte[] b= toRNByteArray(1295, false);
		System.out.println(b[0]);
		System.out.println(b[1]);
		
		int bytes=FFNumberTool.calcBytes(b[0]);
		System.out.println(bytes);
		System.out.println(FFNumberTool.RNByteArrayToLong2(b,0,bytes,false));
	}

	/**
	 * int 轉成byte array.
	 * @param value
	 * @return
	 */
	public static byte[] intToByteArray(int value) {
		// Big-endian, unlike toByteArray.
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			int offset = (b.length - 1 - i) * 8;
			b[i] = (byte) ((value >>> offset) & 0xFF);
		}
		return b;
	}
	
	/**
	 * 依傳入的byte比對，傳回應該有的byte數
	 * @param c
	 * @return
	 */
	public static int calcBytes(byte c){
		// Returns one plus the index of the lowest set bit, e.g. 62 (binary 111110) gives 2; a
		// zero byte prints the message and returns 8.
		int t=1;
		int bytes=1;
		if((c&t)!=t){
			t=2;
			bytes=2;
			if((c&t)!=t){
				t=4;
				bytes=3;
				if((c&t)!=t){
					t=8;
					bytes=4;
					if((c&t)!=t){
						t=16;
						bytes=5;
						if((c&t)!=t){
							t=32;
							bytes=6;
							if((c&t)!=t){
								t=64;
								bytes=7;
								if((c&t)!=t){
									t=128;
									bytes=8;
									if((c&t)!=t){
										// 若bytes超過存取的定義則會進入
										System.out.println("Error Number!!");
									}
								}
							}
						}
					}
				}
				
			}
		}
		return bytes;
	}
	
	
	/**
	 *  將已format好之帶有byte個數的bytes, 1~8byte,再解碼成long
	 * @param value
	 * @param start
	 * @param bytes
	 * @param unsign
	 * @return
	 */
	public static long RNByteArrayToLong2(byte[] value,int start,int bytes,boolean unsign){
		
		long result=byteArrayToValue(value, start, bytes, unsign);
		result=result>>bytes;
		
		return result;
	}

	/**
	 * 將有長度前置bit的byte array，轉換成long，1 to 8 byte
	 * @param value
	 * @return
	 */
	public static long RNByteArrayToLong(byte[] value,int idx, boolean unsign) {
		
		long result;
		
		int bytes=calcBytes(value[idx]);
		result=byteArrayToValue(value, idx, bytes, unsign);
		result=result>>bytes;
		
		return result;
		
	}
	
	public static byte[] toRNByteArray(long value , boolean unsign) {
		
		long t1=value;
		boolean sign=!unsign;
		
		// A negative value is measured by its complement, -value-1; t1 keeps the original for
		// encoding.
		if(value<0) value=value^-1;
		// bits: 所需byte數, t: 寫入最低byte的長度旗標
		byte bits=1;
		byte t=1;
		// Each byte holds 7 value bits, one fewer overall when signed: 6 or 7 bits for one byte,
		// 13 or 14 for two, and so on.
		long tmp=value&(sign?63L:127L);
		if(value!=tmp){
			bits=2;
			t=2;
			tmp=value&(sign?8191L:16383L);
			if(value!=tmp){
				bits=3;
				t=4;
				tmp=value&(sign?1048575L:2097151L);
				if(value!=tmp){
					bits=4;
					t=8;
					tmp=value&(sign?134217727L:268435455L);
					if(value!=tmp){
						bits=5;
						t=16;
						tmp=value&(sign?17179869183L:34359738367L);
						if(value!=tmp){
							bits=6;
							t=32;
							tmp=value&(sign?2199023255551L:4398046511103L);
							if(value!=tmp){
								bits=7;
								t=64;
								tmp=value&(sign?281474976710655L:562949953421311L);
								if(value!=tmp){
									bits=8;
									// Bit 7 as a signed byte is -128; the & 0xFF below stops it
									// sign-extending.
									t=-128;
								}
							}
						}
					}
				}
				
			}
			
		}
		tmp=t1<<bits|t&0xFF;
		return toByteArray(tmp,bits);
		
	}

	static int[] twoExpVal=new int[]{0,8,16,24,32,40,48,56,64};
	public static byte[] toByteArray(long value,int length) {
		byte[] b = new byte[length];
		for (int i = 0; i < length; i++) {
			int offset = twoExpVal[i];
			b[i] = (byte) ((value >>> offset) & 0xFF);
		}
		return b;
	}

	private static long byteArrayToValue(byte[] b,int offset,int length, boolean unsign) {
		long value = 0;
		for (int i = 0; i < length; i++) {
			int shift =twoExpVal[i]; 
			value += (b[i+offset] & 0xFFL) << shift;
		}
		int ss=(8-length)*8;
		if(unsign){
			
			return value;
		}else{
			// Shifting left then right by (8-length)*8 spreads the top bit of the last byte read
			// into the upper bits.
			return (value<<ss)>>ss;
		}
	}
}
