/**
 * Has no fields or methods, so it carries no state or behaviour.
 */
class DniTranslator$1{

}
