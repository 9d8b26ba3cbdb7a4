package j$.util.stream;

class B2 {
    // slice (limit < 0: no limit)
    static C1 g(h1 up, long skip, long limit) {
        return new z1.j<Integer>(up, U2.INT_VALUE, 0) {
            A2 G0(int flags, A2 s) {
                return new A2.b<Integer>(s) {
                    long n;

                    public void accept(int v) { if (n++ >= skip && (limit < 0 || n <= skip + limit)) a.accept(v); }
                    public boolean p() { return limit >= 0 && n >= skip + limit || a.p(); }
                };
            }
        };
    }
}
