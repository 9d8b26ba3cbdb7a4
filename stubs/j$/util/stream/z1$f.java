package j$.util.stream;

// mapToLong
class z1$f extends D1.i<Integer> {
    final j$.util.function.z f;

    z1$f(z1 outer, h1 up, U2 shape, int flags, j$.util.function.z f) { super(up, shape, flags); this.f = f; }

    A2 G0(int flags, A2 s) { return new A2.b<Long>(s) { public void accept(int v) { a.accept(f.applyAsLong(v)); } }; }
}
