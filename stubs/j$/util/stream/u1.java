package j$.util.stream;

import j$.util.p;

class u1 {
    // find sink
    static class b implements A2, j$.util.function.J<p> {
        p first;

        public void accept(int v) { if (first == null) first = p.d(v); }
        public boolean p() { return first != null; }
        public p get() { return first; }
    }
}
