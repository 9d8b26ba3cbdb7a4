package j$.util;

public final class u {
    public static s.b g(Spliterator.b sp) {
        return new s.b() {
            boolean ready;
            int next;

            public boolean hasNext() { return ready || (ready = sp.tryAdvance(v -> next = v)); }

            public Integer next() {
                if (!hasNext()) throw new java.util.NoSuchElementException();
                ready = false;
                return next;
            }
        };
    }
}
