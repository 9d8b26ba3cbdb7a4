package j$.util.stream;

// mapToObj
class z1$e extends y2 {
    final j$.util.function.x<?> f;

    z1$e(z1 outer, h1 up, U2 shape, int flags, j$.util.function.x<?> f) { super(up, flags); this.f = f; }

    A2 G0(int flags, A2 s) { return new A2.b<Object>(s) { public void accept(int v) { a.accept(f.apply(v)); } }; }
}
