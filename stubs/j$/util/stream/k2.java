package j$.util.stream;

// reduce op
class k2 extends TerminalOp {
    final j$.util.function.v f;
    int result;

    k2(U2 shape, j$.util.function.v f, int identity) { this.f = f; result = identity; }
    public void accept(int v) { result = f.applyAsInt(result, v); }
    Object get() { return result; }
}
