package hl;

/** kotlin-reflect's MemberScope (R8 name). */
public interface m_2 {
}
