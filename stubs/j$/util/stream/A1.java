package j$.util.stream;

// mapToDouble
class A1 extends p1.i<Integer> {
    final j$.f0 f;

    A1(z1 outer, h1 up, U2 shape, int flags, j$.f0 f) { super(up, shape, flags); this.f = f; }

    A2 G0(int flags, A2 s) { return new A2.b<Double>(s) { public void accept(int v) { a.accept(f.applyAsDouble(v)); } }; }
}
