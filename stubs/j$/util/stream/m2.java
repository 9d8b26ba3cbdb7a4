package j$.util.stream;

import j$.util.p;

// reduce op without identity
class m2 extends TerminalOp {
    final j$.util.function.v f;
    p result = p.a();

    m2(U2 shape, j$.util.function.v f) { this.f = f; }
    public void accept(int v) { result = p.d(result.isPresent() ? f.applyAsInt(result.getAsInt(), v) : v); }
    Object get() { return result; }
}
