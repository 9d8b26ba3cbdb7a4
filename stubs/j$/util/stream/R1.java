package j$.util.stream;

// node
interface R1 {
    // int node
    class c_2 implements R1, j$.util.Spliterator.b {
        final int[] values;
        int i;

        c_2(int[] values) { this.values = values; }
        int[] e() { return values; }

        public boolean tryAdvance(j$.util.function.w f) {
            if (i == values.length) return false;
            f.accept(values[i++]);
            return true;
        }
    }

    // node builder
    class a extends java.util.ArrayList<Object> implements A2 {
        public void accept(Object v) { add(v); }

        c_2 build() {
            int[] r = new int[size()];
            for (int i = 0; i < r.length; i++) r[i] = (Integer) get(i);
            return new c_2(r);
        }
    }
}
