package sk;

/** kotlin-reflect's protobuf Parser (R8 name): b = parsePartialFrom. */
public interface a_2 {
    yk.p_2 b(yk.f_2 input, yk.i_2 registry) throws yk.t_2;
}
