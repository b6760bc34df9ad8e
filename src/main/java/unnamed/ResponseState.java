/*
 * Holds one response's mutable attributes (texts, counters, numeric settings, flags and three time
 * marks) behind getters and setters, plus a few derived values. Every method except setVadPosId
 * wraps its single field read or write between two System.currentTimeMillis calls. It prints the
 * elapsed milliseconds, joined to a StringDecryptor.decrypt result, when that span exceeds a fixed
 * threshold. setStatusCode writes two fields through setAttempts and setPriority. getDuration and
 * getDeadlineDuration subtract start from end or deadline, so those setters must run first for the
 * spans to mean anything. Nothing is synchronized, so concurrent callers must coordinate access
 * themselves.
 */
package unnamed;

public class ResponseState {
    /**
     * describeCode turns this value into the text "-1".
     */
    public static final int CODE_NONE = -1;
    /**
     * describeCode handles this value in its own branch and returns StringDecryptor output rather
     * than the number's digits.
     */
    public static final int CODE_UNKNOWN = -2;
    /**
     * LEVEL_INFO holds 3, the same value as the private LEVEL_WARN, so a level compared with
     * either constant cannot tell the two apart.
     */
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_DEBUG = 2;
    /**
     * STATE_BUSY and LEVEL_DEBUG both equal 2, and all these groups are plain ints, so the
     * compiler will not catch a state passed where a level is expected.
     */
    public static final int STATE_READY = 1;
    public static final int STATE_BUSY = 2;

    private String title;
    private String subtitle;
    private double weight;
    private String summary;
    private String token;
    /**
     * Boxed, so it has three states: null until setFlag runs, then true or false; unboxing a null
     * getFlag result into a boolean throws NullPointerException.
     */
    private Boolean flag;
    private int count;
    private String name;
    private String alias;
    private boolean active;
    private int level;
    private String message;
    private int index;
    /**
     * Besides setAttempts, setStatusCode writes here, storing the raw status code it receives.
     */
    private int attempts;
    /**
     * Written directly by setPriority or indirectly by setStatusCode, which only produces 1, 2, 3
     * or 4; it defaults to 0 if neither has run.
     */
    private int priority;
    /**
     * Boxed so that null can mean "no deadline"; getDeadlineDuration returns -1 in that case
     * instead of unboxing.
     */
    private Long deadline;
    private int mode;
    private String url;
    /**
     * Subtracted by both getDuration and getDeadlineDuration; it defaults to 0, so without
     * setStart the spans equal the raw end or deadline value.
     */
    private long start;
    private int size;
    private String body;
    private int total;
    private String path;
    private int offset;
    private long timeout;
    private double scale;
    private String host;
    /**
     * Read by getDuration; it defaults to 0, so a start set without an end yields a negative
     * duration.
     */
    private long end;
    private double rate;
    private String header;
    private boolean enabled;
    private String region;
    private String label;
    /**
     * Changed only by setCode; describeCode takes its own parameter and does not read this field,
     * and setStatusCode does not touch it either.
     */
    private int code;
    private String owner;
    private String vadPosId;
    
    /**
     * Assigns directly, without the timing wrapper that every other method in the class has.
     */
    public void setVadPosId(String vadPosId) {
        this.vadPosId = vadPosId;
    }

    public void setFlag(Boolean flag) {
        // The clock is read before the assignment, so the measured span covers only the write and
        // the clock calls themselves; wall-clock time can step backwards, giving a negative span
        // that fails the comparison.
        long _startTime = System.currentTimeMillis();
        
        this.flag = flag;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        // Strictly greater than the constant plus one; some methods compare with the constant
        // itself and others with the constant plus one, so the cut-off differs by a millisecond
        // between them.
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            // decrypt runs only inside the branch, so its cost is paid only when the line is
            // actually printed; the printed text is the number followed by the decrypted string.
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setOwner(String owner) {
        long _startTime = System.currentTimeMillis();
        
        this.owner = owner;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        // Compares with the bare constant, one millisecond lower than the setFlag check.
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * The field is copied into _result before the timing check, so the returned value is the one
     * read at entry and printing cannot alter it.
     */
    public long getTimeout() {
        long _startTime = System.currentTimeMillis();
        
        long _result = this.timeout;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setLabel(String label) {
        long _startTime = System.currentTimeMillis();
        
        this.label = label;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public String getRegion() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.region;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Returns the last value from setPriority or setStatusCode, whichever ran most recently.
     */
    public int getPriority() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.priority;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Any int is accepted; no range or constant check is applied.
     */
    public void setMode(int mode) {
        long _startTime = System.currentTimeMillis();
        
        this.mode = mode;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Defaults to false; this flag is kept apart from the enabled flag and neither setter affects
     * the other.
     */
    public boolean getActive() {
        long _startTime = System.currentTimeMillis();
        
        boolean _result = this.active;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setHeader(String header) {
        long _startTime = System.currentTimeMillis();
        
        this.header = header;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Takes a status code and derives two fields from it: the raw number goes to attempts and a
     * bucket value goes to priority. Both go through the public setters, so each nested call's own
     * timing check runs inside this method's measured span.
     */
    public void setStatusCode(int statusCode) {
        long _startTime = System.currentTimeMillis();
        
        // Runs before the bucket choice and overwrites any value an earlier setAttempts call
        // stored.
        setAttempts(statusCode);
        // Sorts the status code into one of four priority buckets
        if (statusCode == 503 || statusCode == 501 || 
            statusCode == 502 || statusCode == 504 || 
            statusCode == 507 || statusCode == 506) {
            // For example, 503 lands here and priority becomes PRIORITY_LOW, which is 1; the
            // constant is declared further down, which a static final compile-time constant
            // allows.
            setPriority(PRIORITY_LOW);
        }
        else if (statusCode == 500 || statusCode == 509 || statusCode == 505) {
            // 500, 505 and 509 get the literal 2, between the low and high constants, with no
            // named constant for it.
            setPriority(2);
        }
        else if (statusCode >= 1000) {
            setPriority(3);
        }
        else {
            setPriority(PRIORITY_HIGH);
        }
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        // Uses the bare constant, unlike the nested setAttempts and setPriority checks, which use
        // the constant plus one.
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Public with value 4, while its counterpart PRIORITY_LOW is private, so code outside the
     * class can name only the high bucket.
     */
    public static final int PRIORITY_HIGH = 4;
    
    public String getToken() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.token;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Any double is stored as given, including NaN and the infinities.
     */
    public void setRate(double rate) {
        long _startTime = System.currentTimeMillis();
        
        this.rate = rate;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public String getUrl() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.url;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Returns null until setName runs.
     */
    public String getName() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.name;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Feeds getDuration, which subtracts start from this value.
     */
    public void setEnd(long end) {
        long _startTime = System.currentTimeMillis();
        
        this.end = end;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Value 1, used only by setStatusCode for the 501 to 504, 506 and 507 group.
     */
    private static final int PRIORITY_LOW = 1;
    
    public int getIndex() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.index;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getHost() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.host;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Defaults to 0.0 until setWeight runs.
     */
    public double getWeight() {
        long _startTime = System.currentTimeMillis();
        
        double _result = this.weight;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public int getMode() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.mode;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setRegion(String region) {
        long _startTime = System.currentTimeMillis();
        
        this.region = region;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Reflects only setCode; a status passed to setStatusCode does not appear here.
     */
    public int getCode() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.code;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getAlias() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.alias;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Maps a code to display text through three branches, checked in the order -2, -1, then
     * everything else. Each branch builds its result first and then runs the same timing check
     * before returning.
     */
    public String describeCode(int code) {
        long _startTime = System.currentTimeMillis();
        
        // CODE_UNKNOWN is -2; this branch returns whatever StringDecryptor.decrypt yields for its
        // two embedded arrays.
        if (code == CODE_UNKNOWN) {
            // The result is built before the end time is taken, so the decrypt call counts toward
            // the measured span.
            String _result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long _endTime = System.currentTimeMillis();
            long _duration = _endTime - _startTime;
            if (_duration > 1702285628294L) {
                byte[] _key0 = new byte[]{};
                byte[] _data0 = new byte[]{};
                String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
                System.out.println(_duration + _decrypted0);
            }
            return _result;
        }
        // CODE_NONE is -1, and String.valueOf turns it into "-1".
        if (code == CODE_NONE) {
            String _result = String.valueOf(CODE_NONE);
            long _endTime = System.currentTimeMillis();
            long _duration = _endTime - _startTime;
            if (_duration > 1702285628294L) {
                byte[] _key0 = new byte[]{};
                byte[] _data0 = new byte[]{};
                String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
                System.out.println(_duration + _decrypted0);
            }
            return _result;
        }
        // Any other code becomes its decimal text; for example 404 gives "404" and 0 gives "0".
        String _result = String.valueOf(code);
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setMessage(String message) {
        long _startTime = System.currentTimeMillis();
        
        this.message = message;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Private, with value 3, the same value as the public LEVEL_INFO.
     */
    private static final int LEVEL_WARN = 3;
    
    /**
     * No check against the LEVEL_ constants is made; for example 7 is stored as is.
     */
    public void setLevel(int level) {
        long _startTime = System.currentTimeMillis();
        
        this.level = level;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setName(String name) {
        long _startTime = System.currentTimeMillis();
        
        this.name = name;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public String getLabel() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.label;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getMessage() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.message;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getBody() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.body;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Independent of the active flag; neither setter changes the other field.
     */
    public void setEnabled(boolean enabled) {
        long _startTime = System.currentTimeMillis();
        
        this.enabled = enabled;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * This is the only path that writes the code field.
     */
    public void setCode(int code) {
        long _startTime = System.currentTimeMillis();
        
        this.code = code;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * May return null, either when setDeadline was never called or when null was passed to clear
     * it.
     */
    public Long getDeadline() {
        long _startTime = System.currentTimeMillis();
        
        Long _result = this.deadline;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setUrl(String url) {
        long _startTime = System.currentTimeMillis();
        
        this.url = url;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public double getScale() {
        long _startTime = System.currentTimeMillis();
        
        double _result = this.scale;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setSummary(String summary) {
        long _startTime = System.currentTimeMillis();
        
        this.summary = summary;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Returns whatever setLevel last stored, 0 by default, which matches none of the LEVEL_
     * constants.
     */
    public int getLevel() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.level;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getPath() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.path;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * May hold a status code rather than a count when setStatusCode ran after setAttempts.
     */
    public int getAttempts() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.attempts;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getSummary() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.summary;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Private, with value 4, numerically equal to PRIORITY_HIGH and RETRY_LIMIT.
     */
    private static final int LEVEL_FATAL = 4;
    
    /**
     * Both derived spans subtract this value, so it must be set before getDuration or
     * getDeadlineDuration is called.
     */
    public void setStart(long start) {
        long _startTime = System.currentTimeMillis();
        
        this.start = start;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public long getStart() {
        long _startTime = System.currentTimeMillis();
        
        long _result = this.start;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setSize(int size) {
        long _startTime = System.currentTimeMillis();
        
        this.size = size;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * setStatusCode also calls this, so a later status update replaces the value set here.
     */
    public void setAttempts(int attempts) {
        long _startTime = System.currentTimeMillis();
        
        this.attempts = attempts;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setPath(String path) {
        long _startTime = System.currentTimeMillis();
        
        this.path = path;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setHost(String host) {
        long _startTime = System.currentTimeMillis();
        
        this.host = host;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public int getTotal() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.total;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getTitle() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.title;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Computed on each call from the current end and start rather than stored, so it follows later
     * setEnd or setStart calls.
     */
    public long getDuration() {
        long _startTime = System.currentTimeMillis();
        
        // For example, start 1000 and end 1500 give 500; long subtraction wraps silently if the
        // operands are far apart.
        long _result = end - start;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public int getCount() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.count;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * A long with no unit check; the class does not read it anywhere else.
     */
    public void setTimeout(long timeout) {
        long _startTime = System.currentTimeMillis();
        
        this.timeout = timeout;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setSubtitle(String subtitle) {
        long _startTime = System.currentTimeMillis();
        
        this.subtitle = subtitle;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Accepts any int, not just the 1 to 4 range that setStatusCode produces.
     */
    public void setPriority(int priority) {
        long _startTime = System.currentTimeMillis();
        
        this.priority = priority;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setIndex(int index) {
        long _startTime = System.currentTimeMillis();
        
        this.index = index;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Public with value 4; RETRY_BASE, its private companion, is 2.
     */
    public static final int RETRY_LIMIT = 4;
    
    public void setToken(String token) {
        long _startTime = System.currentTimeMillis();
        
        this.token = token;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public String getHeader() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.header;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getOwner() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.owner;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Passing null clears the deadline, after which getDeadlineDuration returns -1.
     */
    public void setDeadline(Long deadline) {
        long _startTime = System.currentTimeMillis();
        
        this.deadline = deadline;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public int getSize() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.size;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setTitle(String title) {
        long _startTime = System.currentTimeMillis();
        
        this.title = title;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Defaults to 0, which getDuration then treats as a real end time.
     */
    public long getEnd() {
        long _startTime = System.currentTimeMillis();
        
        long _result = this.end;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public boolean getEnabled() {
        long _startTime = System.currentTimeMillis();
        
        boolean _result = this.enabled;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setWeight(double weight) {
        long _startTime = System.currentTimeMillis();
        
        this.weight = weight;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Private, with value 2.
     */
    private static final int RETRY_BASE = 2;
    
    public void setOffset(int offset) {
        long _startTime = System.currentTimeMillis();
        
        this.offset = offset;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public int getOffset() {
        long _startTime = System.currentTimeMillis();
        
        int _result = this.offset;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setScale(double scale) {
        long _startTime = System.currentTimeMillis();
        
        this.scale = scale;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    public void setTotal(int total) {
        long _startTime = System.currentTimeMillis();
        
        this.total = total;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Gives the span from start to deadline, with -1 standing for "no deadline". A real span of
     * exactly -1 is therefore indistinguishable from a missing deadline.
     */
    public long getDeadlineDuration() {
        long _startTime = System.currentTimeMillis();
        
        // The null check comes first because the subtraction below unboxes deadline and would
        // throw on null.
        if (deadline != null) {
            // For example, deadline 2000 and start 1500 give 500, and deadline 1400 gives -100.
            long _result = deadline - start;
            long _endTime = System.currentTimeMillis();
            long _duration = _endTime - _startTime;
            if (_duration > 1702285628294L) {
                byte[] _key0 = new byte[]{};
                byte[] _data0 = new byte[]{};
                String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
                System.out.println(_duration + _decrypted0);
            }
            return _result;
        }
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        // This sentinel is returned only when deadline is null.
        return -1L;
    }
    
    public void setAlias(String alias) {
        long _startTime = System.currentTimeMillis();
        
        this.alias = alias;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing.
     */
    public Boolean getFlag() {
        long _startTime = System.currentTimeMillis();
        
        Boolean _result = this.flag;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    /**
     * Returns the stored double unchanged, NaN included.
     */
    public double getRate() {
        long _startTime = System.currentTimeMillis();
        
        double _result = this.rate;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public String getSubtitle() {
        long _startTime = System.currentTimeMillis();
        
        String _result = this.subtitle;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
        return _result;
    }
    
    public void setCount(int count) {
        long _startTime = System.currentTimeMillis();
        
        this.count = count;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Changes only the active field; the enabled field keeps its own value.
     */
    public void setActive(boolean active) {
        long _startTime = System.currentTimeMillis();
        
        this.active = active;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L + 1) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
    
    /**
     * Stores the reference as given; a later getBody returns that same reference.
     */
    public void setBody(String body) {
        long _startTime = System.currentTimeMillis();
        
        this.body = body;
        
        long _endTime = System.currentTimeMillis();
        long _duration = _endTime - _startTime;
        if (_duration > 1702285628294L) {
            byte[] _key0 = new byte[]{};
            byte[] _data0 = new byte[]{};
            String _decrypted0 = StringDecryptor.decrypt(_key0, _data0);
            System.out.println(_duration + _decrypted0);
        }
    }
}
