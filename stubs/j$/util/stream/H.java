package j$.util.stream;

class H { static final j$.util.function.x<Integer[]> a = Integer[]::new; }
