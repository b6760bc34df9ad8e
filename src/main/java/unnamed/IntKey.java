package unnamed;

public class IntKey extends ValueHolder2<Integer> {

    public static final int VALUE_TWO = 2;
    public static final int VALUE_ONE = 1;

	public IntKey(int value) {
		super(value);
	}

}
