/*
 * Times a countdown with System.nanoTime. Each setter stores the span in nanoseconds and restarts
 * the base time, and isTimeout compares the time elapsed since then with that span.
 */
package com.dorbeza.timer;

public class CountdownTimer {
	private long baseNanoTime;
	private long countNanoTime;
	
	public void setSeconds(long seconds){
		this.countNanoTime = seconds * 1000000000;
		this.baseNanoTime = System.nanoTime();
	}
	public void setMilliseconds(long milliseconds){
		this.countNanoTime = milliseconds * 1000000;
		this.baseNanoTime = System.nanoTime(); 
	}
	public void setMicroseconds(long microseconds){
		this.countNanoTime = microseconds * 1000;
		this.baseNanoTime = System.nanoTime(); 
	}
	public void setNanoseconds(long nanoseconds){
		this.countNanoTime = nanoseconds;
		this.baseNanoTime = System.nanoTime(); 
	}
	
	public boolean isTimeout(){
		long interval = System.nanoTime() - this.baseNanoTime;
		// A negative interval also counts as timed out. Because the test is strict, a zero span
		// times out as soon as any time has passed.
		return ((interval > countNanoTime) || (interval < 0)) ;
	}
	
	//以下幾個getIntervalxxx功能用以回傳計時經過多少時間，並不會做timeout判定(isTimeout)
	public long getIntervalSeconds(){
		return (System.nanoTime() - this.baseNanoTime)/1000000000;	
	}
	
	public long getIntervalMilliseconds(){
		return (System.nanoTime()- this.baseNanoTime)/1000000;	
	}
	
	public long getIntervalMicroseconds(){
		return (System.nanoTime()- this.baseNanoTime)/1000;
	}
	
	public long getIntervalNanoseconds(){
		return (System.nanoTime()- this.baseNanoTime);
	}
	
}
