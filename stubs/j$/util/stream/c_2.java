package j$.util.stream;

class c_2 implements j$.util.function.w {
    final A2 sink;

    c_2(A2 sink) { this.sink = sink; }
    public void accept(int v) { sink.accept(v); }
}
