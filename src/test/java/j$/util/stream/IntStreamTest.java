/*
 * Tests a stream type, z1, over ints. of builds each stream from a lambda, and each test chains
 * operations and checks the results with hand-traced expected values. The last two tests check
 * that a negative count is rejected at the call itself.
 */
package j$.util.stream;

import static org.junit.Assert.*;

import j$.util.Spliterator;
import java.util.Iterator;
import org.junit.Test;

public class IntStreamTest {
    /**
     * The lambda hands the next value to f and returns true, or returns false once all values are
     * given; next is a one-element array so the lambda can advance it.
     */
    static z1<?> of(int... values) {
        int[] next = {0};
        return new z1.i<>((Spliterator.b) f -> {
            if (next[0] == values.length) return false;
            f.accept(values[next[0]++]);
            return true;
        }, 0, false);
    }

    @Test
    public void intermediateOperations() {
        // The expected {4, 6, 8}: values under 8, doubled, are 4,6,4,8,14,2,12; sorted and made
        // distinct they give 2,4,6,8,12,14; dropping one and keeping three leaves 4,6,8.
        assertArrayEquals(new int[] {4, 6, 8},
                of(9, 2, 3, 2, 4, 7, 1, 6).X(i -> i < 8).y(i -> i * 2).sorted().distinct().skip(1).limit(3).toArray());
        // The inner lambda x -> i ignores its argument, so each i becomes a run of i copies of i,
        // and the runs join in order.
        assertArrayEquals(new int[] {1, 2, 2, 3, 3, 3}, of(1, 2, 3).M(i -> of(new int[i]).y(x -> i)).toArray());
        // Widening keeps Integer.MAX_VALUE exact and keeps -1 negative, so the expected values are
        // 2147483647L and -1L.
        assertArrayEquals(new Object[] {2147483647L, -1L}, of(Integer.MAX_VALUE, -1).asLongStream().toArray());
        assertArrayEquals(new Object[] {1.0, -2.0}, of(1, -2).asDoubleStream().toArray());
    }

    @Test
    public void reductions() {
        assertEquals(15, of(1, 2, 3, 4, 5).sum());
        // (1+2+3+4)/4 = 2.5, compared with no tolerance.
        assertEquals(2.5, of(1, 2, 3, 4).average().getAsDouble(), 0);
        // An empty stream has no average.
        assertFalse(of().average().isPresent());
        assertEquals(-3, of(4, -3, 9).min().getAsInt());
        assertEquals(9, of(4, -3, 9).max().getAsInt());
        assertEquals(3, of(4, -3, 9).count());
        // The expected 24 is 1 × 1 × 2 × 3 × 4, with 1 as the starting value.
        assertEquals(24, of(1, 2, 3, 4).K(1, (a, b) -> a * b));
        assertEquals(10, of(1, 2, 3, 4).Z(Integer::sum).getAsInt());
        // Appending each value to one StringBuilder in order gives "123".
        assertEquals("123", of(1, 2, 3).j0(StringBuilder::new, StringBuilder::append, StringBuilder::append).toString());
        j$.util.m stats = of(5, 1, 3).summaryStatistics();
        assertEquals(3, stats.getCount());
        assertEquals(1, stats.getMin());
        assertEquals(5, stats.getMax());
        assertEquals(9, stats.getSum());
    }

    @Test
    public void matchesStopEarly() {
        int[] seen = {0};
        // seen counts the values that reach a0's lambda; a count of 2 means only 1 and 5 got
        // there, so evaluation stopped at the first value above 4.
        assertTrue(of(1, 5, 2, 8).a0(i -> seen[0]++).b(i -> i > 4));
        assertEquals(2, seen[0]);
        assertFalse(of(1, 5).b(i -> i > 5));
        assertTrue(of(2, 4).L(i -> i % 2 == 0));
        assertFalse(of(2, 3).L(i -> i % 2 == 0));
        assertTrue(of(1, 3).R(i -> i % 2 == 0));
        assertFalse(of(1, 4).R(i -> i % 2 == 0));
    }

    @Test
    public void findAndIterate() {
        assertFalse(of().findFirst().isPresent());
        assertEquals(7, of(3, 7, 8).X(i -> i > 5).findFirst().getAsInt());
        Iterator<Integer> values = of(3, 1).y(i -> i + 1).iterator();
        assertEquals(4, (int) values.next());
        assertEquals(2, (int) values.next());
        assertFalse(values.hasNext());
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeLimitThrows() {
        // No terminal operation runs, so the exception must come from the limit call itself.
        of(1).limit(-1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeSkipThrows() {
        of(1).skip(-1);
    }
}
