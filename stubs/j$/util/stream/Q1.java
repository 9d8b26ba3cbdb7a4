package j$.util.stream;

class Q1 {
    // match op
    static TerminalOp s(j$.util.function.y f, N1 kind) {
        return new TerminalOp() {
            boolean stopped;

            public void accept(int v) { stopped |= f.test(v) == (kind != N1.ALL); }
            public boolean p() { return stopped; }
            Object get() { return stopped == (kind == N1.ANY); }
        };
    }
}
