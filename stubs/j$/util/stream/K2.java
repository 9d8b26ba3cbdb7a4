package j$.util.stream;

// sorted
class K2 extends z1.j<Integer> {
    K2(z1 up) { super(up, U2.INT_VALUE, 0); }

    A2 G0(int flags, A2 s) {
        var values = new java.util.PriorityQueue<Integer>();
        return new A2.b<Integer>(s) {
            public void accept(int v) { values.add(v); }

            public void end() {
                while (!values.isEmpty() && !a.p()) a.accept((int) values.poll());
                a.end();
            }
        };
    }
}
