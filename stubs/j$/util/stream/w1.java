package j$.util.stream;

class w1 {
    // for-each op
    static class b extends TerminalOp {
        final j$.util.function.w f;

        b(j$.util.function.w f, boolean ordered) { this.f = f; }
        public void accept(int v) { f.accept(v); }
    }
}
