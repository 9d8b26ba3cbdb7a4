package j$.util.stream;

// reference pipeline
abstract class y2 extends h1<Object, Object, Stream> implements Stream {
    y2(h1 up, int flags) { super(up, flags); }

    final Stream distinct() {
        return new y2(this, 0) {
            A2 G0(int flags, A2 sink) {
                var seen = new java.util.HashSet<Object>();
                return new A2.b<Object>(sink) { public void accept(Object o) { if (seen.add(o)) a.accept(o); } };
            }
        };
    }

    final C1 m(j$.util.function.ToIntFunction f) {
        return new z1.k<Object>(this, U2.REFERENCE, 0) {
            A2 G0(int flags, A2 sink) {
                return new A2.b<Integer>(sink) { public void accept(Object o) { a.accept(f.applyAsInt(o)); } };
            }
        };
    }
}
