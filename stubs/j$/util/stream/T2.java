package j$.util.stream;

// stage flags (r: not ordered)
class T2 { static final int p = 1, n = 2, t = 4, r = 8; }
