package app.text.match;

/** Describes the level of confidence of a type detection match */
public enum MatchStrength {
  /** The type clearly does not match the data */
  NO_MATCH,
  /** Some properties match, other not ... used for types that should be processed further */
  INCONCLUSIVE,
  /** Some main properties match, but other data was ignore and could be wrong too */
  WEAK_MATCH,
  /** The data matches the type, with a good deal of confidence */
  SOLID_MATCH,
  /** The data matches the type, without any possibility of being wrong - or matched by chance */
  FULL_MATCH,
}
