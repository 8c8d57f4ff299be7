package insuredocument.bucket;

/** The insure-document programs' name for branch.bucket.LoadFile. */
public class LoadFile extends branch.bucket.LoadFile {
}
