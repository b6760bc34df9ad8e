package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DoubleArrayListTest {

    @Test
    public void toArrayHoldsTheAddedValuesOnly() {
        DoubleArrayList list = new DoubleArrayList(4);
        list.add(1);
        list.add(2);
        assertArrayEquals(new double[]{1, 2}, list.toArray(), 0);
    }
}
