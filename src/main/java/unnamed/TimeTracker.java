/*
 * Records SystemClock.elapsedRealtime() stamps for request phases in long fields and derives spans
 * from pairs of them. Each record method writes exactly one field. Each elapsed method subtracts
 * one stamp from another and clamps the result at zero with Math.max, so an unset field (default
 * 0) or a reversed order yields 0 rather than a negative span. Stamps pair across differently
 * named methods; for example, elapsedSend uses recordWaitStart minus recordParseStart, so both
 * methods of a pair must run before the span is read. Every method also times its own body with
 * System.currentTimeMillis().
 */
package unnamed;

import android.os.SystemClock;

/**
 * Stores elapsed-realtime timestamps for the phases of a request and reports the spans between them.
 */
public class TimeTracker {
    private long parseEndTime;
    private long closeStartTime;
    private long closeEndTime;
    private long finishTime;
    private long readEndTime;
    private long flushEndTime;
    private long waitStartTime;
    private long sendEndTime;
    /**
     * Set only through setBaseOffset and read only through getBaseOffset; no span calculation uses
     * it.
     */
    private long baseOffset;
    private long baseStartTime;
    private long parseStartTime;
    private long checkStartTime;
    private long sendStartTime;
    private long checkEndTime;
    private long waitEndTime;
    /**
     * Stamp from recordFinish, used by elapsedRead as a fallback and returned by totalElapsed
     * while readStartTime is still 0.
     */
    private long fallbackTime;
    private long readStartTime;
    private long flushStartTime;
    private long finishEndTime;


    
    
    
    /**
     * Writes readStartTime, the later stamp in elapsedRead and the value totalElapsed prefers.
     */
    public void recordParseEnd() {
    	long t_s = System.currentTimeMillis();
    	this.readStartTime = SystemClock.elapsedRealtime();
    	long span = System.currentTimeMillis() - t_s;
    	// Prints the body's own wall-clock duration followed by a decrypted suffix, but only when
    	// that duration exceeds the threshold constant; every method below ends with the same
    	// guard.
    	if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    
    
    
    /**
     * Writes readEndTime, which elapsedRead subtracts in both its primary and fallback branches.
     */
    public void recordCloseStart() {
        long t_s = System.currentTimeMillis();
    	this.readEndTime = SystemClock.elapsedRealtime();
    	long span = System.currentTimeMillis() - t_s;
    	if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
    }
    
    
    
 /**
  * Returns readStartTime minus readEndTime. If that is zero or negative, it uses fallbackTime
  * minus readEndTime instead, then clamps the result at 0.
  */
 public long elapsedRead() {
        	long t_s = System.currentTimeMillis();
        	long data = 0L;
        	long delta = 0L;
        	delta = readStartTime - readEndTime;
        	// Example: with readEndTime 200 and readStartTime never set (0), delta is -200, so a
        	// fallbackTime of 900 gives 700. With readStartTime 500, the result is 300 and
        	// fallbackTime is ignored.
        	if (delta<=0) {
        		delta = fallbackTime - readEndTime;
			}
        	data = Math.max(0, delta);
        	long span = System.currentTimeMillis() - t_s;
        	if (span > 1702285628721L) {
        		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		}
        	return data;
        }
    
    
    
    
    
    
    /**
     * Writes fallbackTime, which elapsedRead uses when the read span is not positive and
     * totalElapsed returns when readStartTime is 0.
     */
    public void recordFinish() {
        	long t_s = System.currentTimeMillis();
    	    this.fallbackTime = SystemClock.elapsedRealtime();
    	    long span = System.currentTimeMillis() - t_s;
    	    if (span > 1702285628721L) {
        		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		}
     }
    
    
    
    
   /**
    * Writes parseStartTime, the earlier stamp in elapsedSend.
    */
   public void recordParseStart() {
    	long t_s = System.currentTimeMillis();
	    this.parseStartTime = SystemClock.elapsedRealtime();
	    long span = System.currentTimeMillis() - t_s;
	    if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
      }
   
   
   /**
    * Writes parseEndTime, the earlier stamp in elapsedParse.
    */
   public void recordParseEnd2() {
	    	long t_s = System.currentTimeMillis();
    	    this.parseEndTime = SystemClock.elapsedRealtime();
    	    long span = System.currentTimeMillis() - t_s;
    	    if (span > 1702285628721L) {
        		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		}
         }
    
    
    
    
    
    
    /**
     * Writes sendStartTime, the later stamp in elapsedCheck.
     */
    public void recordSendStart() {
    	long t_s = System.currentTimeMillis();
        this.sendStartTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
 
    
    
    
    /**
     * Returns the raw readEndTime stamp from recordCloseStart, which is 0 if that method was never
     * called.
     */
    public long getReadEndTime() {
    	long t_s = System.currentTimeMillis();
    			  long data = this.readEndTime;
    	          long span = System.currentTimeMillis() - t_s;
    	          if (span > 1702285628721L) {
    	        		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    	    		}
    	          return data;
    	    }
    
    
    
    
    
    
    /**
     * Writes waitStartTime, the later stamp in elapsedSend.
     */
    public void recordWaitStart() {
    	long t_s = System.currentTimeMillis();
        this.waitStartTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    /**
     * Writes waitEndTime, the later stamp in elapsedFinish.
     */
    public void recordWaitEnd() {
    	long t_s = System.currentTimeMillis();
        this.waitEndTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    
    /**
     * Computes sendEndTime minus flushStartTime, so it needs both recordFlushStart and
     * recordSendEnd.
     */
    public long elapsedWait() {
    	long t_s = System.currentTimeMillis();
    	long data = Math.max(0, this.sendEndTime-this.flushStartTime);
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
        return data;
    }
    
    
    
    
    /**
     * Writes sendEndTime, the later stamp in elapsedWait.
     */
    public void recordSendEnd() {
    	long t_s = System.currentTimeMillis();
        this.sendEndTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    /**
     * Computes waitStartTime minus parseStartTime: stamps of 1500 and 1200 give 300, while a
     * missing recordWaitStart gives 0.
     */
    public long elapsedSend() {
    	long t_s = System.currentTimeMillis();
    	long data = Math.max(0, this.waitStartTime-this.parseStartTime);
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
      		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  		}
        return data;
    }
    
    
    
    
    
     /**
      * Writes closeStartTime, the earlier stamp in elapsedClose.
      */
     public void recordCloseStart2() {
    	 long t_s = System.currentTimeMillis();
	     this.closeStartTime = SystemClock.elapsedRealtime();
	     long span = System.currentTimeMillis() - t_s;
	     if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
      }
    
    
    
    
    
    
    /**
     * Returns a raw stamp, not a span: readStartTime when it is nonzero, otherwise fallbackTime,
     * which is itself 0 if recordFinish never ran.
     */
    public long totalElapsed() {
    	long t_s = System.currentTimeMillis();
    	long data = this.readStartTime;
        if (data==0L) {
        	long span = System.currentTimeMillis() - t_s;
            if (span > 1702285628721L) {
        		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		}
        	return fallbackTime;
		}else {
			long span = System.currentTimeMillis() - t_s;
     	    if (span > 1702285628721L) {
         		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
     		}
        	return data;
		}
        
    }
    
    
   
    /**
     * Computes finishEndTime minus closeEndTime, so it needs both recordCloseEnd and
     * recordFinishEnd.
     */
    public long elapsedFlush() {
    	long t_s = System.currentTimeMillis();
    	long data = Math.max(0, this.finishEndTime-this.closeEndTime);
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
        		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		}
        return data;
    }
	
  /**
   * Computes finishTime minus parseEndTime, so it needs both recordParseEnd2 and recordFinish2.
   */
  public long elapsedParse() {
	  long t_s = System.currentTimeMillis();
	  long data = Math.max(0, this.finishTime-this.parseEndTime);
      long span = System.currentTimeMillis() - t_s;
      if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
      return data;
  } 
    
    
    
    
    /**
     * Writes flushStartTime, the earlier stamp in elapsedWait.
     */
    public void recordFlushStart() {
    	long t_s = System.currentTimeMillis();
        this.flushStartTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    /**
     * Computes sendStartTime minus checkEndTime, so it needs both recordCheckEnd and
     * recordSendStart.
     */
    public long elapsedCheck() {
    	long t_s = System.currentTimeMillis();
     	long data = Math.max(0, this.sendStartTime-this.checkEndTime);
     	long span = System.currentTimeMillis() - t_s;
         if (span > 1702285628721L) {
     		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
 		}
         return data;
     }
    
    
    
    
    /**
     * Writes checkEndTime, the earlier stamp in elapsedCheck.
     */
    public void recordCheckEnd() {
    	long t_s = System.currentTimeMillis();
        this.checkEndTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    
    
    
    
    
    /**
     * Writes finishEndTime, the later stamp in elapsedFlush.
     */
    public void recordFinishEnd() {
    	long t_s = System.currentTimeMillis();
        this.finishEndTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
   
    
    
    
    
    /**
     * Stores the caller's offset unchanged; no method in this class combines it with the stamps.
     */
    public void setBaseOffset(long offset) {
    	long t_s = System.currentTimeMillis();
    	this.baseOffset = offset;
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
    }
    
    
    
    
    /**
     * Writes baseStartTime, the earlier stamp in elapsedFinish.
     */
    public void recordBaseStart() {
    	long t_s = System.currentTimeMillis();
        this.baseStartTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }

    
    
    /**
     * Returns the value last passed to setBaseOffset, or 0 before any call.
     */
    public long getBaseOffset() {
    	long t_s = System.currentTimeMillis();
    	long data = this.baseOffset;
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
        return data;
    }
    
    
    
    
    /**
     * Writes finishTime, the later stamp in elapsedParse.
     */
    public void recordFinish2() {
    	long t_s = System.currentTimeMillis();
    	this.finishTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
    }
    
    
    
    
    /**
     * Writes flushEndTime, the later stamp in elapsedClose.
     */
    public void recordFlushEnd() {
    	long t_s = System.currentTimeMillis();
        this.flushEndTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    /**
     * Writes closeEndTime, the earlier stamp in elapsedFlush.
     */
    public void recordCloseEnd() {
    	long t_s = System.currentTimeMillis();
        this.closeEndTime = SystemClock.elapsedRealtime();
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
     }
    
    
    
    
    
    
    
    
    /**
     * Computes flushEndTime minus closeStartTime, so it needs both recordCloseStart2 and
     * recordFlushEnd.
     */
    public long elapsedClose() {
    	long t_s = System.currentTimeMillis();
    	long data = Math.max(0, this.flushEndTime-this.closeStartTime);
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
        return data;
    }
    
    
    
    /**
     * Computes waitEndTime minus baseStartTime, so it needs both recordBaseStart and
     * recordWaitEnd.
     */
    public long elapsedFinish() {
    	long t_s = System.currentTimeMillis();
    	long data = Math.max(0, this.waitEndTime-this.baseStartTime);
        long span = System.currentTimeMillis() - t_s;
        if (span > 1702285628721L) {
    		System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
        return data;
    }
}
